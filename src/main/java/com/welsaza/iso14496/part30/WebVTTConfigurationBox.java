/*
 * Holds one text configuration string as the payload of an ISO box: parsing reads every remaining
 * content byte into config, getContentSize reports that string's UTF-8 byte length, and getContent
 * writes those same bytes back. getConfig and setConfig first hand a join point to
 * RequiresParseDetailAspect before touching the field. The box type and the join point signature
 * pieces are built at class initialization by decode, which runs a character table through
 * reflectively resolved methods, then slices, rotates, reverses and shifts it. The static block
 * must fill encodedChars before any string is decoded. Static counters are shared by all instances
 * and change on every call.
 */
package com.welsaza.iso14496.part30;

import android.graphics.PointF;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.coremedia.iso.IsoTypeReader;
import com.coremedia.iso.Utf8;
import com.googlecode.mp4parser.AbstractBox;
import com.googlecode.mp4parser.RequiresParseDetailAspect;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;

import support.DecodeState;
import support.MethodCache;

import org.welsaza.aspectj.lang.JoinPoint;
import org.welsaza.aspectj.runtime.reflect.Factory;

public class WebVTTConfigurationBox extends AbstractBox {
    // Opaque counters driving the parity checks in the instance methods
    private static int stateA;
    private static int tokenD;
    /**
     * initState and initToken are touched only by the static initializer, which sets initState to
     * (initToken + 91) modulo 128.
     */
    private static int initState;
    private static int initToken;

    // Counters used while decoding strings
    private static int decodeCounterA;
    private static int decodeCounterB;

    /**
     * Source table for decode. initEncodedChars must assign it before the first decode call,
     * because decode reads it on every call.
     */
    private static char[] encodedChars;
    /**
     * Read by buildName, which subtracts each byte after the first from a running value.
     */
    private static final byte[] NAME_BYTES = {};
    /**
     * Only its low three bits are used, as SEED & 7 in decode; with 49 that gives 1, so nameIndex
     * there becomes 0.
     */
    private static final int SEED;

    /**
     * Decoded and interned once in the static block, then fixed for the life of the class.
     */
    public static final String TYPE;
    /**
     * Built in ajc$preClinit; getConfig and setConfig use these to create a join point on every
     * call, so both must be set before either accessor runs.
     */
    private static JoinPoint.StaticPart joinPointGet;
    private static JoinPoint.StaticPart joinPointSet;
    /**
     * The box payload. The constructor sets it to the empty string, so an unparsed box reports a
     * content size of 0. Same-package code can reach it directly, which bypasses the aspect.
     */
    String config;

    static {
        // Counters and the character table are set before any decodeInterned call, since decode
        // reads encodedChars and the counters.
        SEED = 49;
        decodeCounterA = 0;
        decodeCounterB = 1;
        stateA = 0;
        tokenD = 1;
        initState = 0;
        initToken = 1;
        initEncodedChars();
        TYPE = decodeInterned(new byte[]{}, false, new int[]{});
        // Runs after TYPE is decoded; it decodes more strings, so it also depends on the table
        // filled above.
        ajc$preClinit();
        // Taking the value modulo 128 keeps the counter in the range 0 to 127.
        int next = initToken + 91;
        initState = next % 128;
        int parity = next % 2;
    }

    private static void ajc$preClinit() {
        int i = 2 % 2;
        // One Factory, bound to this class, creates both static join point parts. The trailing 36
        // and 40 passed to makeSJP are the line numbers recorded for each join point.
        Factory factory = new Factory(decodeInterned(null, true, new int[]{}), WebVTTConfigurationBox.class);
        String decodeString = decodeInterned(new byte[]{}, false, new int[]{});
        String decodeString2 = decodeInterned(new byte[]{}, true, new int[]{});
        String decodeString3 = decodeInterned(new byte[]{}, true, new int[]{});
        byte[] bArr = {1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1};
        // The "1" given as the modifiers argument is the public bit of java.lang.reflect.Modifier.
        // The getter signature leaves parameter types, parameter names and exceptions empty.
        joinPointGet = factory.makeSJP(decodeString, factory.makeMethodSig("1", decodeString2, decodeString3, "", "", "", decodeInterned(bArr, true, new int[]{})), 36);
        String decodeString5 = decodeInterned(new byte[]{}, false, new int[]{});
        String decodeString6 = decodeInterned(new byte[]{}, true, new int[]{});
        String decodeString7 = decodeInterned(new byte[]{}, true, new int[]{});
        byte[] bArr2 = {1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1};
        String decodeString8 = decodeInterned(bArr2, true, new int[]{});
        String decodeString9 = decodeInterned(new byte[]{}, true, new int[]{});
        String decodeString11 = decodeInterned(new byte[]{}, false, new int[]{});
        // Unlike the getter, the setter signature fills the parameter types and names slots with
        // decoded strings.
        joinPointSet = factory.makeSJP(decodeString5, factory.makeMethodSig("1", decodeString6, decodeString7, decodeString8, decodeString9, "", decodeString11), 40);
        int next = stateA + 35;
        tokenD = next % 128;
        int parity = next % 2;
    }

    /**
     * The decoded box type goes to AbstractBox, which takes it as this box's type.
     */
    public WebVTTConfigurationBox() {
        super(decodeInterned(new byte[]{}, false, new int[]{}));
        this.config = "";
    }

    @Override
    public long getContentSize() {
        int i = 2 % 2;
        int next = stateA + 113;
        tokenD = next % 128;
        int parity = next % 2;
        // Size is the UTF-8 byte count, not the char count: "WEBVTT" gives 6, while a string
        // holding one 'é' gives 2.
        long length = Utf8.utf8StringLengthInBytes(this.config);
        int after = tokenD + 31;
        stateA = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return length;
    }

    @Override
    public void getContent(ByteBuffer byteBuffer) {
        int i = 2 % 2;
        int next = tokenD + 109;
        stateA = next % 128;
        if (next % 2 != 0) {
            // Writes the UTF-8 bytes of config. Their count matches getContentSize for the same
            // string, and the two must agree for the box size to be right.
            byteBuffer.put(Utf8.convert(this.config));
            throw null;
        }
        byteBuffer.put(Utf8.convert(this.config));
        int after = tokenD + 27;
        stateA = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public void _parseDetails(ByteBuffer byteBuffer) {
        int i = 2 % 2;
        int next = stateA + 67;
        tokenD = next % 128;
        if (next % 2 == 0) {
            // Reads byteBuffer.remaining() bytes, so the whole rest of the content becomes config
            // and nothing is left after the text.
            this.config = IsoTypeReader.readString(byteBuffer, byteBuffer.remaining());
            int i2 = 19 / 0;
        } else {
            this.config = IsoTypeReader.readString(byteBuffer, byteBuffer.remaining());
        }
        int after = tokenD + 123;
        stateA = after % 128;
        if (after % 2 != 0) {
            int i3 = 24 / 0;
        }
    }

    public String getConfig() {
        int i = 2 % 2;
        int next = stateA + 1;
        tokenD = next % 128;
        int parity = next % 2;
        // The aspect's advice runs before the field is read, so it can make sure this box's
        // details are parsed first.
        RequiresParseDetailAspect.aspectOf().before(Factory.makeJP(joinPointGet, this, this));
        String config = this.config;
        int after = stateA + 87;
        tokenD = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return config;
    }

    public void setConfig(String config) {
        int i = 2 % 2;
        int next = tokenD + 21;
        stateA = next % 128;
        int parity = next % 2;
        // The join point also carries the new value as its argument. The advice runs before the
        // assignment below.
        RequiresParseDetailAspect.aspectOf().before(Factory.makeJP(joinPointSet, this, this, config));
        this.config = config;
        int after = stateA + 73;
        tokenD = after % 128;
        if (after % 2 == 0) {
            int i2 = 80 / 0;
        }
    }

    /**
     * Uses a one-element array as the return slot of decode. Interning makes equal decoded
     * constants share one String instance.
     */
    private static String decodeInterned(byte[] flags, boolean reverse, int[] params) {
        Object[] out = new Object[1];
        decode(flags, reverse, params, out);
        return ((String) out[0]).intern();
    }

    // Decodes a string from the encoded character table; the result is stored in out[0]
    private static void decode(byte[] flags, boolean reverse, int[] params, Object[] out) {
        // Every throwable from the body reaches the outer catch and leaves through sneakyThrow, so
        // checked reflection exceptions escape without being declared.
        try {
            int i = 2 % 2;
            DecodeState state = new DecodeState();
            // The layout of params is offset, length, shift and rotation, in that order.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = encodedChars;
            Throwable failure;
            decoding: {
                // First pass: each table char goes through a static method that is resolved once
                // and then served from MethodCache under a fixed key.
                if (source != null) {
                    int sourceLength = source.length;
                    char[] mapped = new char[sourceLength];
                    int index = 0;
                    while (index < sourceLength) {
                        char c = source[index];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Object method = MethodCache.get(1907107854);
                            if (method == null) {
                                // On a cache miss, the lookup inputs for MethodCache.resolve come
                                // from platform query values combined with constants.
                                char key = (char) (14154 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                int base = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                        + 2959;
                                int size = 40 - TextUtils.getCapsMode("", 0, 0);
                                byte nameStart = (byte) 0;
                                byte nameIndex = (byte) nameStart;
                                method = MethodCache.resolve(key, base, size, 1676012700, false,
                                        buildName(nameStart, nameIndex, (byte) nameIndex), new Class[]{int.class});
                            }
                            // The receiver is null because the resolved method is static; its
                            // boxed Character result is unboxed into the mapped table.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            // The failure is stored, and breaking out of the labeled block sends
                            // it to the rethrow after the block.
                            failure = t;
                            break decoding;
                        }
                        mapped[index] = charValue;
                        index++;
                        int next = decodeCounterA + 85;
                        decodeCounterB = next % 128;
                        int parity = next % 2;
                    }
                    source = mapped;
                }
                // Takes a slice of the table: with offset 3 and length 2, it copies the chars at 3
                // and 4.
                char[] result = new char[length];
                System.arraycopy(source, offset, result, 0, length);
                // With flags present, a second pass picks one of two cached methods at each
                // position. Each method gets the current char and the previous decoded char, which
                // is '\0' at the start, so every output char depends on the one before it.
                if (flags != null) {
                    char[] decoded = new char[length];
                    state.index = 0;
                    char previous = '\0';
                    while (true) {
                        if (state.index >= length) {
                            result = decoded;
                            break;
                        }
                        int next = decodeCounterB + 109;
                        decodeCounterA = next % 128;
                        // Which flag value selects the first branch depends on the parity of the
                        // counter just computed.
                        if (next % 2 != 0 ? flags[state.index] == 0 : flags[state.index] == 1) {
                            int position = state.index;
                            char current = result[state.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodCache.get(44351741);
                                if (method == null) {
                                    char key = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
                                    int base = 3662 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                    int size = (ViewConfiguration.getFadingEdgeLength() >> 16) + 10;
                                    byte nameStart = (byte) (SEED & 7);
                                    byte nameIndex = (byte) (nameStart - 1);
                                    method = MethodCache.resolve(key, base, size, 283968623,
                                            false, buildName(nameStart, nameIndex, (byte) nameIndex),
                                            new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                // This branch rethrows the reflective cause directly instead of
                                // breaking out; the outer catch still passes it through
                                // sneakyThrow.
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            decoded[position] = charValue;
                        } else {
                            int position = state.index;
                            char current = result[state.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodCache.get(-1026622430);
                                if (method == null) {
                                    char key = (char) (41830 - Gravity.getAbsoluteGravity(0, 0));
                                    int base = 907 - TextUtils.indexOf("", '0');
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    method = MethodCache.resolve(key, base,
                                            72 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                            -796444496, false, "", new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decoding;
                            }
                            decoded[position] = charValue;
                        }
                        // Chains the output by feeding each decoded char into the next position's
                        // call.
                        previous = decoded[state.index];
                        try {
                            // Nothing else in this loop increments state.index, so this invoked
                            // method has to advance it for the loop to end.
                            Object[] args = {state, state};
                            Object method = MethodCache.get(-1863390846);
                            if (method == null) {
                                char key = (char) (28714 - (KeyEvent.getMaxKeyCode() >> 16));
                                int base = (android.os.Process.myPid() >> 22) + 174;
                                float pointLength = PointF.length(0.0F, 0.0F);
                                method = MethodCache.resolve(key, base,
                                        (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 72, -2102973168, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decoding;
                        }
                    }
                }
                int cursor;
                if (rotation > 0) {
                    int next = decodeCounterB + 97;
                    decodeCounterA = next % 128;
                    if (next % 2 == 0) {
                        char[] copy = new char[length];
                        cursor = 0;
                        System.arraycopy(result, 0, copy, 0, length);
                        // Rotates left by rotation: with length 5 and rotation 2, "abcde" becomes
                        // "cdeab", since copy[0..1] moves to the tail and copy[2..4] to the front.
                        int split = length - rotation;
                        System.arraycopy(copy, 0, result, split, rotation);
                        System.arraycopy(copy, rotation, result, 0, split);
                    } else {
                        char[] copy = new char[length];
                        System.arraycopy(result, 1, copy, 1, length);
                        int split = length << rotation;
                        System.arraycopy(copy, 1, result, split, rotation);
                        System.arraycopy(copy, rotation, result, 1, split);
                        cursor = 0;
                    }
                } else {
                    cursor = 0;
                }
                // Reverses in place order: "cdeab" becomes "baedc". The cursor starts at 0 from
                // whichever rotation path ran.
                if (reverse) {
                    char[] reversed = new char[length];
                    while (true) {
                        state.index = cursor;
                        if (state.index >= length) {
                            break;
                        }
                        reversed[state.index] = result[length - state.index - 1];
                        cursor = state.index + 1;
                    }
                    int next = decodeCounterB + 95;
                    decodeCounterA = next % 128;
                    int parity = next % 2;
                    result = reversed;
                }
                if (shift > 0) {
                    int position = 0;
                    while (true) {
                        state.index = position;
                        if (state.index >= length) {
                            break;
                        }
                        // Subtracts the shift from every char: 'd' (100) with shift 3 becomes 'a'
                        // (97).
                        result[state.index] = (char) (result[state.index] - params[2]);
                        position = state.index + 1;
                    }
                }
                out[0] = new String(result);
                return;
            }
            // Reflective failures usually wrap the real exception, so its cause is thrown when
            // there is one.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Called first in the static block, because every later decode reads this table.
     */
    static void initEncodedChars() {
        encodedChars = new char[]{};
    }

    // Builds a method name from the byte table
    private static String buildName(short start, int position, short count) {
        // The first byte written is start + 118; each later byte is the previous value minus the
        // next NAME_BYTES entry, starting at index 4 - position*4. The output length is 1 -
        // count*2, so count 0 gives a one-byte name without reading the table.
        int index = 3 - position * 4;
        byte[] data = NAME_BYTES;
        int value = start + 118;
        int size = 1 - count * 2;
        byte[] bytes = new byte[size];
        int written;
        if (data == null) {
            value += -index;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            int nextWritten = written + 1;
            index++;
            bytes[written] = (byte) value;
            if (nextWritten == size) {
                // The String(byte[], int) constructor makes each char from its byte with a high
                // byte of 0, giving chars 0 to 255.
                return new String(bytes, 0);
            }
            value += -data[index];
            written = nextWritten;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged. The return type
        // only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
