/*
 * Reads two stored strings for a callback and parses a chain of signed certificate records from a
 * byte buffer. load looks up two SharedPreferences entries under keys built by decodeInts or
 * decodeChars, chosen by testMode, and hands both values to the callback in a map.
 * parseCertificates walks length-prefixed records, checks each record's signed data against the
 * previous record's certificate key and scheme id, rejects repeated certificates and returns one
 * CertificateEntry per record. Keys and exception messages are built at run time by decodeInts and
 * decodeChars, which call static helper methods looked up through MethodCache. load,
 * parseCertificates, decodeChars and decodeInts also update the shared static counters.
 */
package com.calveria.android.certificate;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calveria.android.ShieldCallback;
import com.calveria.android.apk.CertCodec;
import com.calveria.android.apk.SigningScheme;
import com.calveria.android.buffer.CertificateParser;
import com.calveria.android.buffer.EncodedX509Certificate;
import com.calveria.android.config.DataSource2;
import com.calveria.android.error.DecodeException;

import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import runtime.CharCipherState;
import runtime.CipherState;
import runtime.MethodCache;

/**
 * Serves stored values through load; parseCertificates is static and needs no instance.
 */
public class ShieldCertificateStore implements DataSource2 {
    /**
     * Source of both values that load reads; fixed at construction.
     */
    private final SharedPreferences preferences;
    /**
     * Picks which encoded key load decodes for each lookup; set only by the constructor.
     */
    private boolean testMode;
    /**
     * counterA and counterB start at 0 and 1 and are only ever set to a non-negative sum modulo
     * 128, so they stay in 0..127; decodeChars and decodeInts update them inside their loops.
     */
    private static int counterB = 1;
    /**
     * Passed unchanged to the per-character step in decodeChars, together with the character's
     * position and the caller's key.
     */
    private static long keyMask = -1651383382995174191L;
    private static int counterA = 0;
    /**
     * stateA and stateB stay in 0..127: each update in load and parseCertificates sets one to the
     * other's value plus a constant, modulo 128.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * Only its low bit is used: decodeInts seeds decodeBytes with 23 & 1 = 1.
     */
    private static final int decodeKey = 23;
    /**
     * Deltas read by decodeBytes, starting at index offset * 2 + 4.
     */
    private static final byte[] decodeTable = new byte[]{};
    /**
     * Key material for decodeInts; each element passes through a looked-up int-to-int method
     * before use, and at least 18 decoded entries are needed because schedule[16] and schedule[17]
     * are read.
     */
    private static int[] encodedInts = new int[]{};
    /**
     * Source for decodeChars, read at offset + index, so offset + length must not exceed its
     * length.
     */
    private static char[] encodedChars = new char[]{};

    /**
     * One parsed record: its certificate, two scheme ids, its signature bytes and its flag int;
     * equals and hashCode cover all five fields, so entries compare by content.
     */
    public static final class CertificateEntry {
        public final X509Certificate certificate;
        /**
         * Scheme from the id stored inside the record's signed data, next to the encoded
         * certificate.
         */
        private SigningScheme signatureScheme;
        /**
         * Scheme from the id stored after the signed data; parseCertificates also uses it to
         * verify the next record.
         */
        public SigningScheme digestScheme;
        /**
         * Signature over this record's signed data, compared and hashed by content.
         */
        private byte[] signature;
        /**
         * First int after the signed data, stored as read.
         */
        private int flags;

        public CertificateEntry(X509Certificate certificate, SigningScheme signatureScheme, SigningScheme digestScheme, byte[] signature, int flags) {
            this.certificate = certificate;
            this.signatureScheme = signatureScheme;
            this.digestScheme = digestScheme;
            this.signature = signature;
            this.flags = flags;
        }

        @Override
        public final boolean equals(java.lang.Object o) {
            if(this == o) {
                return true;
            }
            if(!(o instanceof CertificateEntry)) {
                return false;
            }
            CertificateEntry certificateEntry = (CertificateEntry)o;
            if(!this.certificate.equals(certificateEntry.certificate)) {
                return false;
            }
            if(this.signatureScheme != certificateEntry.signatureScheme) {
                return false;
            }
            if(this.digestScheme != certificateEntry.digestScheme) {
                return false;
            }
            // Arrays.equals compares contents, so entries built from separate but equal byte
            // arrays are equal.
            if(!Arrays.equals(this.signature, certificateEntry.signature)) {
                return false;
            }
            return this.flags == certificateEntry.flags;

        }

        @Override
        public final int hashCode() {
            // The array is hashed by content outside Objects.hash; inside it, the array would hash
            // by identity and break agreement with equals.
            return Objects.hash(new Object[]{this.certificate, this.signatureScheme, this.digestScheme, this.flags}) * 31 + Arrays.hashCode(this.signature);
        }
    }

    public ShieldCertificateStore(SharedPreferences prefs, boolean testModeF) {
        this.preferences = prefs;
        this.testMode = testModeF;
    }

    /**
     * Reads two stored strings and passes them to callback.onSuccess in a two-entry map; an absent
     * key gives the empty default rather than null.
     */
    @Override
    public void load(ShieldCallback<Map<String, String>> callback) {
        int i = 2 % 2;
        int i1 = stateA + 119;
        stateB = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        boolean testMode = this.testMode;
        String preferenceKey;
        // Both branches decode the first key through decodeInts; testMode only changes the encoded
        // input and length used.
        if (testMode) {
            int[] encoded = {};
            // makeMeasureSpec(0, 0) packs a zero size and zero mode into 0, so 17 characters are
            // kept.
            int length = 17 - View.MeasureSpec.makeMeasureSpec(0, 0);
            Object[] result = new Object[1];
            decodeInts(encoded, length, result);
            preferenceKey = ((String) result[0]).intern();
            int i2 = stateB + 71;
            stateA = i2 % 128;
            int i3 = i2 % 2;
        } else {
            int[] encoded = {};
            int length = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 8;
            Object[] result = new Object[1];
            decodeInts(encoded, length, result);
            preferenceKey = ((String) result[0]).intern();
        }
        Object decodedValueKey;
        if (!testMode) {
            // Color.argb(0, 0, 0, 0) is 0, so seven characters are decoded from encodedChars
            // starting at 91 plus touchSlop shifted right by 8.
            int length = Color.argb(0, 0, 0, 0) + 7;
            char key = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            int offset = (ViewConfiguration.getTouchSlop() >> 8) + 91;
            Object[] result = new Object[1];
            decodeChars(length, key, offset, result);
            decodedValueKey = result[0];
        } else {
            int[] encoded = {};
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // The sign of the timeout (-1, 0 or 1) is subtracted, so a positive timeout keeps 16
            // characters.
            int length = 17 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
            Object[] result = new Object[1];
            decodeInts(encoded, length, result);
            decodedValueKey = result[0];
        }
        String valueKey = ((String) decodedValueKey).intern();
        // Any exception here is swallowed, so callback.onSuccess is then not called and the
        // callback gets no failure signal.
        try {
            String string = preferences.getString(preferenceKey, "");
            String string2 = preferences.getString(valueKey, "");
            Map<String, String> map = new HashMap<>();
            // The first value goes under the literal key url; the second value's map key is
            // decoded below from seven characters of encodedChars.
            map.put("url", string);
            int length = 7 - KeyEvent.normalizeMetaState(0);
            char key = (char) Gravity.getAbsoluteGravity(0, 0);
            int offset = 91 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            Object[] result = new Object[1];
            decodeChars(length, key, offset, result);
            map.put(((String) result[0]).intern(), string2);
            callback.onSuccess(map);
        } catch (Exception ignored) {
        }
    }

    // Decodes a string from encodedChars; the result is stored in result[0].
    private static void decodeChars(int length, char key, int offset, Object[] result) {
        // Two passes: the first maps each source char to a long through two looked-up static
        // methods, the second narrows each long to a char.
        try {
            int i = 2 % 2;
            CharCipherState state = new CharCipherState();
            long[] decoded = new long[length];
            // state.index is not incremented in this method; both loops rely on the method invoked
            // with (state, state) at the end of each pass to move it forward, or they would not
            // end.
            state.index = 0;
            while (state.index < length) {
                int i1 = counterB + 49;
                counterA = i1 % 128;
                int i2 = i1 % 2;
                int index = state.index;
                char encoded = encodedChars[offset + index];
                Object[] args = {(int) encoded};
                // A null from getCachedMethod makes the code resolve the method itself;
                // invoke(null, ...) requires each resolved target to be static.
                Object method = MethodCache.getCachedMethod(1132670640);
                if (method == null) {
                    char c1 = (char) (-16718641 - Color.rgb(0, 0, 0));
                    float maxVolume = AudioTrack.getMaxVolume();
                    method = MethodCache.resolveMethod(c1,
                            1219 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                            11 - TextUtils.indexOf("", '0', 0, 0), 1372252706, false, "", new Class[]{int.class});
                }
                // First step: the source char, widened to int, becomes a long.
                long value = (Long) ((Method) method).invoke(null, args);
                long position = index;
                long mask = keyMask;
                // Second step combines that long with the char's position, keyMask and key;
                // filling slots from last to first does not change the argument order.
                Object[] args2 = new Object[4];
                args2[3] = (int) key;
                args2[2] = mask;
                args2[1] = position;
                args2[0] = value;
                Object method2 = MethodCache.getCachedMethod(617652916);
                if (method2 == null) {
                    char c2 = (char) View.resolveSize(0, 0);
                    int i3 = 2907 - android.os.Process.getGidForName("");
                    int i4 = 10 - MotionEvent.axisFromString("");
                    byte b = (byte) 0;
                    byte b2 = (byte) b;
                    method2 = MethodCache.resolveMethod(c2, i3, i4, 916022822, false,
                            decodeBytes(b, b2, (byte) b2), new Class[]{long.class, long.class, long.class, int.class});
                }
                long decodedValue = (Long) ((Method) method2).invoke(null, args2);
                decoded[index] = decodedValue;
                Object[] args3 = {state, state};
                Object method3 = MethodCache.getCachedMethod(-1735352777);
                if (method3 == null) {
                    char c3 = (char) (TextUtils.getTrimmedLength("") + 58575);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    method3 = MethodCache.resolveMethod(c3,
                            1219 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                            12 - View.combineMeasuredStates(0, 0), -1965466971, false, "",
                            new Class[]{Object.class, Object.class});
                }
                ((Method) method3).invoke(null, args3);
            }
            // The cast keeps only the low 16 bits of each decoded long.
            char[] chars = new char[length];
            state.index = 0;
            while (state.index < length) {
                chars[state.index] = (char) decoded[state.index];
                Object[] args = {state, state};
                Object method = MethodCache.getCachedMethod(-1735352777);
                if (method == null) {
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    method = MethodCache.resolveMethod((char) ((elapsedRealtimeNanos
                            < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 58574),
                            1217 - TextUtils.lastIndexOf("", '0', 0, 0), -16777204 - Color.rgb(0, 0, 0),
                            -1965466971, false, "", new Class[]{Object.class, Object.class});
                }
                ((Method) method).invoke(null, args);
                int i1 = counterA + 19;
                counterB = i1 % 128;
                int i2 = i1 % 2;
            }
            // A length of 0 skips both loops and stores an empty string.
            result[0] = new String(chars);
        } catch (Throwable th) {
            // invoke wraps a target's failure in InvocationTargetException, so the cause is
            // rethrown when present to surface the target's own exception; rethrow lets checked
            // exceptions leave without a throws clause.
            Throwable cause = th.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(th);
        }
    }

    // Parses a sequence of signed certificate records; each record after the first is verified
    // with the public key of the certificate that precedes it.
    public static List<CertificateEntry> parseCertificates(ByteBuffer byteBuffer) {
        // Every failure, including the IOException built below, leaves through the outer catch and
        // rethrow, so checked exceptions reach callers without a throws clause.
        try {
            int j = 2 % 2;
            // The list is returned empty only when the buffer holds the version int and nothing
            // more; a null or exhausted buffer yields null instead.
            List<CertificateEntry> arrayList = new ArrayList<>();
            if (byteBuffer == null || !byteBuffer.hasRemaining()) {
                return null;
            }
            // Called before the first getInt; every int read below depends on the buffer state
            // this call leaves.
            CertCodec.requireLittleEndian(byteBuffer);
            // Counts records from 1 for error messages; it is incremented before a record is read,
            // so a failure in the second record reports 2.
            int index = 0;
            try {
                // Only version 1 is accepted; any other leading int throws
                // IllegalArgumentException before any record is read.
                if (byteBuffer.getInt() != 1) {
                    int[] encoded = new int[]{752922636, -320381875, 987486133, 1029806721, 1881538228, 1710547176, -901929778, 1396900192, -1314727738, -1369857541, -934751362, -1686642549, 1576944927, 986111210, 1827483938, 2116702107, -733865235, 118550452, 1748843205, 934019975, -1395875079, -1298840420, -1143771500, 1436640624, -1209975760, -909363291, 1285155260, -836968961, 1981353021, -274867544, -529130116, -1155585810, 1723532649, 1949584605, -1424984056, -1935250302, -1356344037, -1557014350, -846956818, 763236194, 1666757808, 759523688, -1313891193, 2074130026};
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int length = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 87;
                    Object[] result = new Object[1];
                    decodeInts(encoded, length, result);
                    throw new IllegalArgumentException(((String) result[0]).intern());
                }
                // Certificates already seen; membership uses the equality of the
                // EncodedX509Certificate wrappers added below.
                HashSet<X509Certificate> hashSet = new HashSet<>();
                // Previous record's certificate; null only during the first record, which is
                // therefore neither verified nor scheme-checked.
                X509Certificate certificate = null;
                // Previous record's trailing scheme id; 0 before the first record.
                int j2 = 0;
                while (byteBuffer.hasRemaining()) {
                    int i4 = stateA + 95;
                    stateB = i4 % 128;
                    int i5 = i4 % 2;
                    index++;
                    // Record layout: an outer length-prefixed record holding length-prefixed
                    // signed data, then a flags int, a scheme id int and a length-prefixed
                    // signature.
                    ByteBuffer section = CertCodec.readLengthPrefixed(byteBuffer);
                    ByteBuffer section2 = CertCodec.readLengthPrefixed(section);
                    // Stored as the entry's flags.
                    int i2 = section.getInt();
                    // Stored as the entry's digestScheme and carried forward to verify the next
                    // record.
                    int i3 = section.getInt();
                    // The verifying algorithm comes from the previous record's trailing id, not
                    // this record's; for the first record it is fromId(0) but goes unused.
                    SigningScheme algo = SigningScheme.fromId(j2);
                    byte[] sigBlock = CertCodec.readLengthPrefixedBytes(section);
                    if (certificate != null) {
                        int i7 = stateA + 123;
                        stateB = i7 % 128;
                        int i8 = i7 % 2;
                        // The scheme's signature algorithm is a pair: the JCA algorithm name and
                        // an optional parameter spec.
                        String algorithm = (String) algo.getSignatureAlgorithm().getFirst();
                        AlgorithmParameterSpec spec = (AlgorithmParameterSpec) algo.getSignatureAlgorithm().getSecond();
                        PublicKey publicKey = certificate.getPublicKey();
                        Signature signature = Signature.getInstance(algorithm);
                        signature.initVerify(publicKey);
                        if (spec != null) {
                            int i9 = stateB + 81;
                            stateA = i9 % 128;
                            signature.setParameter(spec);
                            if (i9 % 2 != 0) {
                                int i10 = 14 / 0;
                            }
                        }
                        // update consumes section2 to its limit; the rewind below resets its
                        // position so the certificate can be read from the same bytes.
                        signature.update(section2);
                        // A failed check throws SecurityException naming the record index and the
                        // algorithm.
                        if (!signature.verify(sigBlock)) {
                            int[] encoded = new int[]{-1477720850, -528140997, 2087525578, -1193620483, -213460524, -1904921480, -3247613, 898432161, 543158055, -1565009162, -59923080, 642309287, -1681647326, -512140712, -1538694604, 1518186345, -286709361, 175518998, -1976067713, -1608275810, 554656565, 563671150};
                            int length = 43 - KeyEvent.keyCodeFromString("");
                            Object[] result = new Object[1];
                            decodeInts(encoded, length, result);
                            StringBuilder builder = new StringBuilder(((String) result[0]).intern()).append(index);
                            int[] encoded2 = {};
                            int length2 = (KeyEvent.getMaxKeyCode() >> 16) + 7;
                            Object[] result2 = new Object[1];
                            decodeInts(encoded2, length2, result2);
                            builder.append(((String) result2[0]).intern()).append(algorithm);
                            int[] encoded3 = new int[]{-752055165, 547822028, -1445822559, -1841609592, -3247613, 898432161, -345760137, -982898101, -875914872, 956096183, 1341416626, -2130053844, -1145713692, 1021860038, -111017479, 831240614, -836438116, 280273759, -98649506, -2103124653, -1871779213, -584724240, -804535967, 872010267, 114103371, -1109206112};
                            int length3 = (ViewConfiguration.getScrollBarSize() >> 8) + 50;
                            Object[] result3 = new Object[1];
                            decodeInts(encoded3, length3, result3);
                            throw new SecurityException(builder.append(((String) result3[0]).intern()).toString());
                        }
                    }
                    ((Buffer) section2).rewind();
                    // Signed data layout: a length-prefixed encoded certificate, then a scheme id
                    // int.
                    byte[] encodedCertificate = CertCodec.readLengthPrefixedBytes(section2);
                    int schemeId = section2.getInt();
                    // Example: if record 1 ends with id 7, record 2 is verified with fromId(7) and
                    // its signed data must also declare 7, or SecurityException is thrown.
                    if (certificate != null && j2 != schemeId) {
                        int[] encoded = new int[]{1881538228, 1710547176, -345760137, -982898101, -1881838362, -444102633, 1053628223, 1690642578, -1360923077, -1896050342, -944132331, -1755324969, 1127497373, -1812969828, -1619410262, 726256277, -396196441, -1607517987, -286709361, 175518998, -1976067713, -1608275810, 554656565, 563671150};
                        int length = View.MeasureSpec.getSize(0) + 47;
                        Object[] result = new Object[1];
                        decodeInts(encoded, length, result);
                        StringBuilder builder = new StringBuilder(((String) result[0]).intern()).append(section);
                        int[] encoded2 = new int[]{-752055165, 547822028, -1445822559, -1841609592, -3247613, 898432161, -345760137, -982898101, -875914872, 956096183, 1341416626, -2130053844, -1145713692, 1021860038, -111017479, 831240614, -836438116, 280273759, -98649506, -2103124653, -1871779213, -584724240, -804535967, 872010267, 114103371, -1109206112};
                        int length2 = 50 - View.combineMeasuredStates(0, 0);
                        Object[] result2 = new Object[1];
                        decodeInts(encoded2, length2, result2);
                        throw new SecurityException(builder.append(((String) result2[0]).intern()).toString());
                    }
                    // A parse failure raises CertificateException, reported below with the record
                    // index.
                    X509Certificate parsed = CertificateParser.parse(encodedCertificate);
                    certificate = new EncodedX509Certificate(parsed, encodedCertificate);
                    // The same certificate appearing in two records throws SecurityException
                    // naming the later record's index.
                    if (hashSet.contains(certificate)) {
                        int[] encoded = new int[]{752922636, -320381875, -1097169711, 1394126187, -1541934972, 1757311329, -1785122560, -2029978168, -1976067713, -1608275810, -289626460, 99568247, -1173480477, -584260185, 2069050958, 1586885652, 1899385195, 1638910509, -1438109935, 2125676561, -1303295107, -1217511723, 362510660, -1106167769, 652148717, -478055378, -1502157735, -523953896, -1546067613, 1158318263, -1163796891, -299732061, -286709361, 175518998, -1976067713, -1608275810, 554656565, 563671150};
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int length = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 74;
                        Object[] result = new Object[1];
                        decodeInts(encoded, length, result);
                        StringBuilder builder = new StringBuilder(((String) result[0]).intern()).append(index);
                        int[] encoded2 = new int[]{-1219760954, 377594644, 343797051, -943352149, -1254017172, -1159833282, 841086986, 867746080, -1314727738, -1369857541, -934751362, -1686642549, -1614166656, -1402826373, -391510680, 1564852449, -538614283, 886585776, 1333452094, -186479345, -421704018, -1590659415};
                        int length2 = TextUtils.lastIndexOf("", '0') + 45;
                        Object[] result2 = new Object[1];
                        decodeInts(encoded2, length2, result2);
                        throw new SecurityException(builder.append(((String) result2[0]).intern()).toString());
                    }
                    hashSet.add(certificate);
                    SigningScheme signatureScheme = SigningScheme.fromId(schemeId);
                    SigningScheme digestScheme = SigningScheme.fromId(i3);
                    // Entries are added in record order, one per record.
                    arrayList.add(new CertificateEntry(certificate, signatureScheme, digestScheme, sigBlock, i2));
                    // Carried forward so the next record is verified with this scheme and must
                    // declare it in its signed data.
                    j2 = i3;
                }
                int i4 = stateB + 37;
                stateA = i4 % 128;
                if (i4 % 2 != 0) {
                    int i5 = 22 / 0;
                }
                return arrayList;
            } catch (DecodeException | BufferUnderflowException e) {
                int[] encoded = {};
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int length = 51 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                Object[] result = new Object[1];
                decodeInts(encoded, length, result);
                throw new IOException(((String) result[0]).intern(), e);
            } catch (NoSuchAlgorithmException | InvalidKeyException | InvalidAlgorithmParameterException |
                    SignatureException e2) {
                // Failures inside the JCA calls become SecurityException with the record index;
                // the message prefix comes from decodeChars and the suffix from decodeInts.
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int length = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 61;
                char key = (char) (23073 - TextUtils.getCapsMode("", 0, 0));
                int offset = 30 - View.resolveSize(0, 0);
                Object[] result = new Object[1];
                decodeChars(length, key, offset, result);
                StringBuilder builder = new StringBuilder(((String) result[0]).intern()).append(index);
                int[] encoded = {};
                long packedPositionForGroup2 = ExpandableListView.getPackedPositionForGroup(0);
                int length2 = (packedPositionForGroup2 < 0L ? -1 : packedPositionForGroup2 == 0L ? 0 : 1) + 48;
                Object[] result2 = new Object[1];
                decodeInts(encoded, length2, result2);
                throw new SecurityException(builder.append(((String) result2[0]).intern()).toString(), e2);
            } catch (CertificateException e3) {
                // Certificate parsing failures are reported the same way, with the record index
                // and the original as cause.
                int length = 30 - TextUtils.getOffsetBefore("", 0);
                char key = (char) (21755 - KeyEvent.normalizeMetaState(0));
                int offset = -1 - TextUtils.lastIndexOf("", '0', 0, 0);
                Object[] result = new Object[1];
                decodeChars(length, key, offset, result);
                StringBuilder builder = new StringBuilder(((String) result[0]).intern()).append(index);
                int[] encoded = {};
                int length2 = (ViewConfiguration.getLongPressTimeout() >> 16) + 48;
                Object[] result2 = new Object[1];
                decodeInts(encoded, length2, result2);
                throw new SecurityException(builder.append(((String) result2[0]).intern()).toString(), e3);
            }
        } catch (Throwable th) {
            // SecurityException and IllegalArgumentException thrown above also pass through here
            // unchanged.
            throw rethrow(th);
        }
    }

    // Builds a short string from decodeTable, used as a method name for the reflective lookups.
    private static String decodeBytes(byte seed, byte offset, int count) {
        // Builds count * 3 + 1 bytes: the first is seed * 14 + 107 and each later one is the
        // running value minus the next delta from decodeTable. Example: decodeChars passes (0, 0,
        // 0), giving length 1 and first byte 107, returned before the table is read; decodeInts
        // passes (1, 0, 0), giving a single byte 121.
        int length = count * 3 + 1;
        int index = offset * 2 + 4;
        int value = seed * 14 + 107;
        byte[] table = decodeTable;
        byte[] bytes = new byte[length];
        int position;
        int delta;
        if (table == null) {
            delta = length;
            position = 0;
        } else {
            position = 1;
            bytes[0] = (byte) value;
            if (position == length) {
                // new String(bytes, 0) uses the high-byte constructor: each char is the byte's
                // unsigned value with a zero high byte.
                return new String(bytes, 0);
            }
            delta = table[index];
        }
        while (true) {
            // The running value is an int; the cast keeps its low 8 bits, so values below 0 or
            // above 127 still store as a byte.
            value += -delta;
            index++;
            bytes[position++] = (byte) value;
            if (position == length) {
                break;
            }
            delta = table[index];
        }
        return new String(bytes, 0);
    }

    // Decrypts an int-encoded string block by block; the first length chars are stored in result[0].
    private static void decodeInts(int[] input, int length, Object[] result) {
        // Works on blocks of two ints: each block is split into four 16-bit chars, run through 16
        // rounds against a key schedule and written back as four chars, so output holds
        // input.length * 2 chars before it is cut to length.
        try {
            int i = 2 % 2;
            CipherState state = new CipherState();
            char[] block = new char[4];
            char[] output = new char[input.length * 2];
            // Key preparation: each encodedInts element passes through a looked-up int-to-int
            // method.
            int[] keys = encodedInts;
            if (keys != null) {
                int i2 = counterB + 79;
                counterA = i2 % 128;
                int i3 = i2 % 2;
                int keyCount = keys.length;
                int[] decodedKeys = new int[keyCount];
                int i4 = 0;
                while (i4 < keyCount) {
                    Object[] args = {keys[i4]};
                    Object method = MethodCache.getCachedMethod(-149310921);
                    if (method == null) {
                        method = MethodCache.resolveMethod((char) (28521
                                - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                                4942 - TextUtils.indexOf("", '0'), 13 - Color.alpha(0), -447711579, false, "",
                                new Class[]{int.class});
                    }
                    decodedKeys[i4] = (Integer) ((Method) method).invoke(null, args);
                    i4++;
                    int i6 = counterB + 93;
                    counterA = i6 % 128;
                    int i7 = i6 % 2;
                }
                keys = decodedKeys;
            }
            // keys only fixes the schedule size; rounds read entries 0 to 15 and the final step
            // reads 16 and 17, so fewer than 18 keys fail with an index error.
            int length2 = keys.length;
            int[] schedule = new int[length2];
            // encodedInts is transformed again from the original array through the same cached
            // method id, and this result fills the schedule.
            int[] source = encodedInts;
            if (source != null) {
                int i7 = counterA + 55;
                counterB = i7 % 128;
                int length3 = i7 % 2 == 0 ? source.length : source.length;
                int[] decodedSource = new int[length3];
                for (int i8 = 0; i8 < length3; i8++) {
                    Object[] args = {source[i8]};
                    Object method = MethodCache.getCachedMethod(-149310921);
                    if (method == null) {
                        char c = (char) (TextUtils.indexOf("", "", 0, 0) + 28521);
                        int i5 = View.MeasureSpec.getMode(0) + 4943;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        method = MethodCache.resolveMethod(c, i5,
                                14 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), -447711579,
                                false, "", new Class[]{int.class});
                    }
                    decodedSource[i8] = (Integer) ((Method) method).invoke(null, args);
                }
                source = decodedSource;
            }
            System.arraycopy(source, 0, schedule, 0, length2);
            state.index = 0;
            // Each pass reads input[state.index] and input[state.index + 1] and writes output from
            // state.index * 2; nothing here advances state.index, so the method invoked at the end
            // of each pass sets the stride.
            while (state.index < input.length) {
                // A shift by 16 and a narrowing cast split each int into its high and low 16-bit
                // halves; the next lines join them back, so left and right start as the two input
                // ints.
                block[0] = (char) (input[state.index] >> 16);
                block[1] = (char) input[state.index];
                block[2] = (char) (input[state.index + 1] >> 16);
                block[3] = (char) input[state.index + 1];
                state.left = (block[0] << 16) + block[1];
                state.right = (block[2] << 16) + block[3];
                // permuteKeys runs on the schedule before and after every block, so the schedule
                // differs from block to block and blocks must be processed in order.
                CipherState.permuteKeys(schedule);
                for (int i10 = 0; i10 < 16; i10++) {
                    // Each round XORs left with that round's key, applies roundFunction, and
                    // passes the result with state to a looked-up method whose int becomes the new
                    // right while the old right becomes left.
                    state.left ^= schedule[i10];
                    int round = CipherState.roundFunction(state.left);
                    Object[] args = new Object[4];
                    args[3] = state;
                    args[2] = state;
                    args[1] = round;
                    args[0] = state;
                    Object method = MethodCache.getCachedMethod(-1558170556);
                    if (method == null) {
                        char c = (char) (28521 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                        int i3 = MotionEvent.axisFromString("") + 4944;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        method = MethodCache.resolveMethod(c, i3,
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 12,
                                -1318457130, false, "",
                                new Class[]{Object.class, int.class, Object.class, Object.class});
                    }
                    int next = (Integer) ((Method) method).invoke(null, args);
                    state.left = state.right;
                    state.right = next;
                }
                // After 16 rounds the halves are swapped back, then right is XORed with
                // schedule[16] and left with schedule[17].
                int i11 = state.left;
                state.left = state.right;
                state.right = i11;
                state.right ^= schedule[16];
                state.left ^= schedule[17];
                int i12 = state.left;
                int i13 = state.right;
                // Unsigned shifts keep the high half exact for negative ints.
                block[0] = (char) (state.left >>> 16);
                block[1] = (char) state.left;
                block[2] = (char) (state.right >>> 16);
                block[3] = (char) state.right;
                CipherState.permuteKeys(schedule);
                // Four chars per two input ints, so output index state.index * 2 matches the input
                // position.
                output[state.index * 2] = block[0];
                output[state.index * 2 + 1] = block[1];
                output[state.index * 2 + 2] = block[2];
                output[state.index * 2 + 3] = block[3];
                Object[] args = {state, state};
                Object method = MethodCache.getCachedMethod(2004805849);
                if (method == null) {
                    char c = (char) (View.combineMeasuredStates(0, 0) + 58933);
                    int i2 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 3585;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int i3 = 10 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                    byte b = (byte) (decodeKey & 1);
                    byte b2 = (byte) (b - 1);
                    method = MethodCache.resolveMethod(c, i2, i3, 1698114635, false,
                            decodeBytes(b, b2, (byte) b2), new Class[]{Object.class, Object.class});
                }
                ((Method) method).invoke(null, args);
            }
            // Only the first length chars are kept, dropping the rest of the last block; length
            // must not exceed input.length * 2.
            result[0] = new String(output, 0, length);
        } catch (Throwable th) {
            // As in decodeChars, a reflective failure is unwrapped so the target's own exception
            // is rethrown.
            Throwable cause = th.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(th);
        }
    }

    // Throws the given throwable without requiring it to be declared.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any throwable propagates as is; the
        // RuntimeException return type lets callers write throw rethrow(...) so the compiler sees
        // control end there.
        throw (T) thrown;
    }

}
