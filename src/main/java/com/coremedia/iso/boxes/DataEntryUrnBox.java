/*
 * Models a file-reference box whose content is two null-terminated UTF-8 strings, a name followed
 * by a location. _parseDetails reads both strings from a buffer. getContent writes them back in
 * the same order, each followed by a terminator byte. getContentSize predicts that length.
 * getName, getLocation and toString first run RequiresParseDetailAspect's before advice through
 * join point static parts, which are built once during class initialization. Every method also
 * steps a set of static counters kept in 0..127. decodeString rebuilds text from charTable using
 * reflectively resolved helpers, and buildKeyString derives key strings from keyBytes for those
 * lookups.
 */
package com.coremedia.iso.boxes;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;

import com.coremedia.iso.IsoTypeReader;
import com.coremedia.iso.Utf8;
import com.googlecode.mp4parser.AbstractFullBox;
import com.googlecode.mp4parser.RequiresParseDetailAspect;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;

import support.IndexHolder;
import support.ReflectionCache;

import org.welsaza.aspectj.lang.JoinPoint;
import org.welsaza.aspectj.runtime.reflect.Factory;

/**
 * Represents the box type giving a URN. The contents consist of:
 *
 * name Null terminated UTF-8 string, giving a URN for the file
 *
 * location Null terminated UTF-8 string giving a URL for the file
 *
 */

public class DataEntryUrnBox extends AbstractFullBox {
    /**
     * Box type handed to the AbstractFullBox constructor.
     */
    public static final String TYPE = "";
    /**
     * These six counters are static, so all instances share them; each update takes a sum modulo
     * 128, keeping values in 0..127, and the parity computed alongside picks between branches.
     */
    private static int sequenceB;
    private static int sequenceD;
    private static int sequenceC;
    private static int sequenceA;
    private static int stateA;
    private static int stateB;
    private static final int keyLength;
    /**
     * Source characters for decodeString; assigned by initCharTable from the first static block.
     */
    private static char[] charTable;
    /**
     * Byte steps that buildKeyString adds one after another to form a key.
     */
    private static final byte[] keyBytes;
    /**
     * Set by _parseDetails; read by getName, getContentSize, getContent and toString.
     */
    private String name;
    private String location;
    /**
     * Created in initJoinPoints during class initialization and passed to Factory.makeJP on each
     * getter or toString call.
     */
    private static JoinPoint.StaticPart getNameJoinPoint;
    private static JoinPoint.StaticPart getLocationJoinPoint;
    private static JoinPoint.StaticPart toStringJoinPoint;

    public DataEntryUrnBox() {
        super(TYPE);
    }

    /**
     * Builds a join point for this call, lets the aspect's before advice run, then returns name as
     * last parsed or set.
     */
    public String getName() {
        int i = 2 % 2;
        // Example: with sequenceA at 0 this sum is 97, so sequenceB becomes 97.
        int i2 = this.sequenceA + 97;
        this.sequenceB = i2 % 128;
        int i3 = i2 % 2;
        JoinPoint makeJP = Factory.makeJP(getNameJoinPoint, this, this);
        RequiresParseDetailAspect.aspectOf().before(makeJP);
        String str = this.name;
        int i4 = this.sequenceA + 81;
        this.sequenceB = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return str;
    }

    /**
     * Same pattern as getName: the aspect runs before location is read, and the counters are
     * stepped before and after.
     */
    public String getLocation() {
        int i = 2 % 2;
        String str;
        int i2 = this.sequenceA + 113;
        this.sequenceB = i2 % 128;
        if (i2 % 2 == 0) {
            JoinPoint makeJP = Factory.makeJP(getLocationJoinPoint, this, this);
            RequiresParseDetailAspect.aspectOf().before(makeJP);
            String str2 = this.location;
            int i3 = 20 / 0;
            str = str2;
        } else {
            JoinPoint makeJP2 = Factory.makeJP(getLocationJoinPoint, this, this);
            RequiresParseDetailAspect.aspectOf().before(makeJP2);
            str = this.location;
        }
        int i4 = this.sequenceA + 73;
        this.sequenceB = i4 % 128;
        if (i4 % 2 != 0) {
            return str;
        }
        ((Object) null).hashCode();
        throw null;
    }

    @Override
    public long getContentSize() {
        // Counts name bytes, one terminator, location bytes, one terminator. Example: name "ab" (2
        // bytes) and location "" (0 bytes) give 2 + 1 + 0 + 1 = 4.
        int i = 2 % 2;
        int i2 = this.sequenceB + 9;
        this.sequenceA = i2 % 128;
        int i3 = i2 % 2;
        long contentSize = Utf8.utf8StringLengthInBytes(this.name) + 1 + Utf8.utf8StringLengthInBytes(this.location) + 1;
        int i4 = this.sequenceA + 95;
        this.sequenceB = i4 % 128;
        int i5 = i4 % 2;
        return contentSize;
    }

    @Override
    public void _parseDetails(ByteBuffer byteBuffer) {
        int i = 2 % 2;
        // sequenceA becomes (sequenceB + 53) % 128; the parity of the sum selects the branch
        // below.
        int i2 = this.sequenceB + 53;
        this.sequenceA = i2 % 128;
        if ((i2 % 2 == 0 ? 'P' : 0) != 'P') {
            this.name = IsoTypeReader.readString(byteBuffer);
            this.location = IsoTypeReader.readString(byteBuffer);
            throw null;
        }
        this.name = IsoTypeReader.readString(byteBuffer);
        this.location = IsoTypeReader.readString(byteBuffer);
    }

    @Override
    public void getContent(ByteBuffer byteBuffer) {
        int i = 2 % 2;
        int i2 = this.sequenceA + 63;
        this.sequenceB = i2 % 128;
        if (i2 % 2 == 0) {
            byteBuffer.put(Utf8.convert(this.name));
            byteBuffer.put((byte) 0);
            byteBuffer.put(Utf8.convert(this.location));
            byteBuffer.put((byte) 1);
        } else {
            byteBuffer.put(Utf8.convert(this.name));
            byteBuffer.put((byte) 0);
            byteBuffer.put(Utf8.convert(this.location));
            byteBuffer.put((byte) 0);
        }
        int i4 = this.sequenceA + 37;
        this.sequenceB = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 97 / 0;
        }
    }

    @Override
    public String toString() {
        int i = 2 % 2;
        JoinPoint makeJP = Factory.makeJP(toStringJoinPoint, this, this);
        RequiresParseDetailAspect.aspectOf().before(makeJP);
        byte[] bArr = {};
        int[] iArr = {};
        Object[] objArr = new Object[1];
        decodeString(bArr, false, iArr, objArr);
        StringBuilder sb = new StringBuilder(((String) objArr[0]).intern());
        sb.append(getName());
        byte[] bArr2 = {};
        int[] iArr2 = {};
        Object[] objArr2 = new Object[1];
        decodeString(bArr2, true, iArr2, objArr2);
        sb.append(((String) objArr2[0]).intern());
        sb.append(getLocation());
        sb.append("]");
        String str = sb.toString();
        int i3 = this.sequenceB + 13;
        this.sequenceA = i3 % 128;
        int i4 = i3 % 2;
        return str;
    }

    // Decodes an obfuscated string from charTable; the result is stored in objArr[0].
    private static void decodeString(byte[] bArr, boolean z, int[] iArr, Object[] objArr) {
        try {
            int i4 = 2 % 2;
            IndexHolder holder = new IndexHolder();
            // iArr must hold at least four ints; a shorter array throws, and the outer catch
            // passes that on through rethrow.
            int i5 = iArr[0];
            int i6 = iArr[1];
            int i7 = iArr[2];
            int i8 = iArr[3];
            char[] cArr = charTable;
            Throwable th;
            decode: {
                if (cArr != null) {
                    int length = cArr.length;
                    char[] cArr2 = new char[length];
                    for (int i3 = 0; i3 < length; i3++) {
                        int i9 = stateA + 13;
                        stateB = i9 % 128;
                        int i10 = i9 % 2;
                        char c = cArr[i3];
                        char charValue;
                        try {
                            Object[] objArr2 = {(int) c};
                            // The helper is looked up in ReflectionCache by key and resolved only
                            // on a miss. Its resolve arguments come from platform calls combined
                            // with constants.
                            Object method = ReflectionCache.findCachedMethod(1907107854);
                            if (method == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                char c1 = (char) (14155 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                int i11 = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                        + 2959;
                                int i12 = 40 - View.combineMeasuredStates(0, 0);
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                method = ReflectionCache.resolveMethod(c1, i11, i12, 1676012700, false,
                                        buildKeyString(b, b1, (byte) b1), new Class[]{int.class});
                            }
                            // Invoked statically with the character widened to int; the boxed
                            // Character result is unboxed.
                            charValue = (Character) ((Method) method).invoke(null, objArr2);
                        } catch (Throwable th1) {
                            th = th1;
                            // Leaves the labeled block with th set, skipping result assembly and
                            // going straight to cause unwrapping.
                            break decode;
                        }
                        cArr2[i3] = charValue;
                    }
                    cArr = cArr2;
                }
                char[] cArr3 = new char[i6];
                // Example: offset 3 and length 5 copy cArr[3] through cArr[7]; offset plus length
                // must not exceed the table length.
                System.arraycopy(cArr, i5, cArr3, 0, i6);
                if (bArr != null) {
                    char[] cArr5 = new char[i6];
                    holder.value = 0;
                    char c2 = '\0';
                    // A flag of 1 in bArr picks one helper and any other value picks the second.
                    // c2 carries the previous output character, starting at '\0', so each output
                    // depends on its predecessor.
                    while (holder.value < i6) {
                        if (bArr[holder.value] == 1) {
                            int index = holder.value;
                            char c4 = cArr3[holder.value];
                            char charValue;
                            try {
                                Object[] objArr3 = new Object[2];
                                objArr3[1] = (int) c2;
                                objArr3[0] = (int) c4;
                                Object method = ReflectionCache.findCachedMethod(44351741);
                                if (method == null) {
                                    char c5 = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                                    int i13 = Color.red(0) + 3662;
                                    int i14 = TextUtils.indexOf("", "", 0) + 10;
                                    byte b = (byte) 0;
                                    byte b1 = (byte) (b + 1);
                                    method = ReflectionCache.resolveMethod(c5, i13, i14, 283968623, false,
                                            buildKeyString(b, b1, (byte) (b1 - 1)), new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, objArr3);
                            } catch (Throwable th2) {
                                th = th2;
                                break decode;
                            }
                            cArr5[index] = charValue;
                        } else {
                            int index = holder.value;
                            char c4 = cArr3[holder.value];
                            char charValue;
                            try {
                                Object[] objArr3 = new Object[2];
                                objArr3[1] = (int) c2;
                                objArr3[0] = (int) c4;
                                Object method = ReflectionCache.findCachedMethod(-1026622430);
                                if (method == null) {
                                    char c5 = (char) (41830 - View.MeasureSpec.getSize(0));
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    method = ReflectionCache.resolveMethod(c5,
                                            909 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                            ExpandableListView.getPackedPositionGroup(0L) + 71, -796444496, false, "",
                                            new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, objArr3);
                            } catch (Throwable th2) {
                                th = th2;
                                break decode;
                            }
                            cArr5[index] = charValue;
                        }
                        // Feeds the character just produced into the next position's helper call.
                        c2 = cArr5[holder.value];
                        try {
                            // Position advancement is delegated to this reflective call with
                            // holder passed twice; the loop ends only when that call moves
                            // holder.value up to the window length.
                            Object[] objArr4 = {holder, holder};
                            Object method = ReflectionCache.findCachedMethod(-1863390846);
                            if (method == null) {
                                method = ReflectionCache.resolveMethod((char) (TextUtils.getOffsetAfter("", 0) + 28714),
                                        ExpandableListView.getPackedPositionGroup(0L) + 174,
                                        71 - TextUtils.indexOf("", '0', 0), -2102973168, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, objArr4);
                        } catch (Throwable th3) {
                            th = th3;
                            break decode;
                        }
                    }
                    int i15 = stateA + 87;
                    stateB = i15 % 128;
                    if (i15 % 2 == 0) {
                        int i16 = 4 % 4;
                    }
                    cArr3 = cArr5;
                }
                // Left rotation by iArr[3], which must not exceed the window length. Example:
                // length 5, count 2, "abcde": the first two characters go to positions 3-4 and the
                // rest to 0-2, giving "cdeab".
                if (i8 > 0) {
                    int i17 = stateB + 15;
                    stateA = i17 % 128;
                    int i18 = i17 % 2;
                    char[] cArr7 = new char[i6];
                    System.arraycopy(cArr3, 0, cArr7, 0, i6);
                    int i19 = i6 - i8;
                    System.arraycopy(cArr7, 0, cArr3, i19, i8);
                    System.arraycopy(cArr7, i8, cArr3, 0, i19);
                }
                // Reverses the window, so "abc" becomes "cba".
                if (z) {
                    char[] cArr8 = new char[i6];
                    holder.value = 0;
                    while (holder.value < i6) {
                        cArr8[holder.value] = cArr3[i6 - holder.value - 1];
                        holder.value++;
                        int i20 = stateB + 1;
                        stateA = i20 % 128;
                        int i21 = i20 % 2;
                    }
                    cArr3 = cArr8;
                }
                // Subtracts iArr[2] from every character; for example, 100 minus 3 gives 97.
                if (i7 > 0) {
                    int i22 = 0;
                    while (true) {
                        holder.value = i22;
                        if (holder.value >= i6) {
                            break;
                        }
                        cArr3[holder.value] = (char) (cArr3[holder.value] - iArr[2]);
                        i22 = holder.value + 1;
                    }
                }
                objArr[0] = new String(cArr3);
                return;
            }
            // Method.invoke wraps a helper's exception in one carrying a cause, so the cause is
            // thrown when present to surface the helper's own failure.
            Throwable cause = th.getCause();
            if (cause != null) {
                throw cause;
            }
            throw th;
        } catch (Throwable th6) {
            // Lets any throwable, checked or not, leave this method without being declared.
            throw rethrow(th6);
        }
    }

    /**
     * Runs from the first static block, which precedes the second, so charTable is set before
     * initJoinPoints calls decodeString.
     */
    static void initCharTable() {
        charTable = new char[]{};
    }

    // Builds a lookup key string from keyBytes.
    private static String buildKeyString(short s, byte b, short s2) {
        int i = 3 - s2 * 4;
        int i2 = b + 118;
        byte[] bArr = keyBytes;
        int size = s * 4 + 1;
        byte[] bArr2 = new byte[size];
        int i3;
        if (bArr == null) {
            i2 += i;
            i3 = 0;
        } else {
            i3 = 0;
        }
        while (true) {
            i++;
            int i4 = i3 + 1;
            bArr2[i3] = (byte) i2;
            if (i4 == size) {
                return new String(bArr2, 0);
            }
            i2 += bArr[i];
            i3 = i4;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        initCharTable();
    }

    /**
     * Creates one Factory for this class, then three static parts, for getName, getLocation and
     * toString, each from a decoded kind string and a method signature assembled from decoded
     * pieces plus the fixed modifier string "1".
     */
    private static void initJoinPoints() {
        int i = 2 % 2;
        byte[] bArr = {};
        int[] iArr = {};
        Object[] objArr = new Object[1];
        decodeString(bArr, true, iArr, objArr);
        Factory factory = new Factory(((String) objArr[0]).intern(), DataEntryUrnBox.class);
        int[] iArr2 = {};
        Object[] objArr2 = new Object[1];
        decodeString(null, true, iArr2, objArr2);
        String str = ((String) objArr2[0]).intern();
        byte[] bArr2 = {};
        int[] iArr3 = {};
        Object[] objArr3 = new Object[1];
        decodeString(bArr2, true, iArr3, objArr3);
        String str2 = ((String) objArr3[0]).intern();
        byte[] bArr3 = {};
        int[] iArr4 = {};
        Object[] objArr4 = new Object[1];
        decodeString(bArr3, false, iArr4, objArr4);
        String str3 = ((String) objArr4[0]).intern();
        // Per-position flags for the bArr stage of decodeString: a 1 routes that position to the
        // first two-argument helper and a 0 to the second.
        byte[] bArr5 = {1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1};
        int[] iArr5 = {};
        Object[] objArr5 = new Object[1];
        decodeString(bArr5, true, iArr5, objArr5);
        getNameJoinPoint = factory.makeSJP(str, factory.makeMethodSig("1", str2, str3, "", "", "", ((String) objArr5[0]).intern()), 40);
        int[] iArr6 = {};
        Object[] objArr6 = new Object[1];
        decodeString(null, true, iArr6, objArr6);
        String str4 = ((String) objArr6[0]).intern();
        byte[] bArr6 = {};
        int[] iArr7 = {};
        Object[] objArr7 = new Object[1];
        decodeString(bArr6, true, iArr7, objArr7);
        String str5 = ((String) objArr7[0]).intern();
        byte[] bArr7 = {};
        int[] iArr8 = {};
        Object[] objArr8 = new Object[1];
        decodeString(bArr7, false, iArr8, objArr8);
        String str6 = ((String) objArr8[0]).intern();
        byte[] bArr8 = {1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1};
        int[] iArr9 = {};
        Object[] objArr9 = new Object[1];
        decodeString(bArr8, true, iArr9, objArr9);
        getLocationJoinPoint = factory.makeSJP(str4, factory.makeMethodSig("1", str5, str6, "", "", "", ((String) objArr9[0]).intern()), 44);
        int[] iArr10 = {};
        Object[] objArr10 = new Object[1];
        decodeString(null, true, iArr10, objArr10);
        String str7 = ((String) objArr10[0]).intern();
        byte[] bArr9 = {0, 0, 1, 1, 1, 1, 1, 0};
        int[] iArr11 = {};
        Object[] objArr11 = new Object[1];
        decodeString(bArr9, false, iArr11, objArr11);
        String str8 = ((String) objArr11[0]).intern();
        byte[] bArr10 = {};
        int[] iArr12 = {};
        Object[] objArr12 = new Object[1];
        decodeString(bArr10, false, iArr12, objArr12);
        String str9 = ((String) objArr12[0]).intern();
        byte[] bArr11 = {1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1};
        int[] iArr13 = {};
        Object[] objArr13 = new Object[1];
        decodeString(bArr11, true, iArr13, objArr13);
        toStringJoinPoint = factory.makeSJP(str7, factory.makeMethodSig("1", str8, str9, "", "", "", ((String) objArr13[0]).intern()), 67);
        int i2 = sequenceA + 99;
        sequenceB = i2 % 128;
        int i3 = i2 % 2;
    }

    static {
        // Runs after the first static block, so charTable is ready. keyBytes and the counters are
        // set before initJoinPoints, ensuring the join points exist before any getter or toString
        // can run.
        keyBytes = new byte[]{};
        keyLength = 38;
        stateA = 0;
        stateB = 1;
        sequenceA = 0;
        sequenceB = 1;
        sequenceC = 0;
        sequenceD = 1;
        initJoinPoints();
        // With sequenceD at 1, sequenceC becomes 52.
        int i2 = sequenceD + 51;
        sequenceC = i2 % 128;
        int i3 = i2 % 2;
    }
}
