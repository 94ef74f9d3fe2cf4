/*
 * Wraps an HTTP connection so that closing it finishes the request. For a CertificateRequest it
 * compares the issuer of a server certificate with ApiClient.lastIssuer and, when a different
 * non-empty issuer appears, stores it and asks Shield to send a device signature. For a
 * ShieldRequest it only stores the issuer. After that, close() reads the status: a code of 300 or
 * more becomes a ShieldException with the request description, status text and body, and any other
 * response body goes to request.onResponse. The static helpers decode and transformString build
 * text from arrays and keys that the static initializer must fill first, and both update shared
 * static counters as they run.
 */
package com.calveria.android.request;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calveria.android.Shield;
import com.calveria.android.ShieldException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Objects;

import javax.net.ssl.HttpsURLConnection;

import runtime.DecodeCursor;
import runtime.ReflectionCache;

/**
 * {@link HttpConnectionWrapper} that, on close(), tracks the issuer of the server's first
 * certificate, sends a device signature when that issuer changes, and hands the response
 * body to the request.
 */
final class PinnedHttpConnection extends HttpConnectionWrapper {

    /**
     * Supplies the increments buildName adds between bytes; when buildName is called with first
     * equal to 0 it writes a single byte and never reads this array.
     */
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED = 239;

    /**
     * Decodes an encoded string from one of the code arrays into result[0].
     */
    private static void decode(char[] charCodes, byte[] byteCodes, int[] intCodes, int offset, Object[] result) {
        // Everything in the body, including checked exceptions from reflective calls, ends in the
        // outer catch, which throws it on unchanged through rethrow.
        try {
            int ignored = 2 % 2;
            DecodeCursor cursor = new DecodeCursor();
            char[] table = decodeTable;
            // With a null table the remapping is skipped and the raw table is used as it stands.
            if (table != null) {
                int length = table.length;
                char[] mapped = new char[length];
                int i = 0;
                while (i < length) {
                    int step = decodeStateEven + 5;
                    decodeStateOdd = step % 128;
                    if (step % 2 == 0) {
                        char mappedChar;
                        try {
                            Object[] args = {(int) table[i]};
                            // A cached Method is looked up by numeric id; on a miss it is resolved
                            // with arguments computed from framework calls on fixed inputs and a
                            // name from buildName, then invoked as a static method taking one int
                            // and returning a Character.
                            Object method = ReflectionCache.get(357796806);
                            if (method == null) {
                                char kind = (char) (ImageFormat.getBitsPerPixel(0) + 1);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                int start = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 2744;
                                int count = 67 - ExpandableListView.getPackedPositionType(0L);
                                byte first = (byte) 0;
                                byte second = (byte) (first + 1);
                                method = ReflectionCache.resolve(kind, start, count, 119164756,
                                        false, buildName(first, second, (byte) (second - 1)), new Class[]{int.class});
                            }
                            mappedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            // Reflective invoke wraps the target's exception in
                            // InvocationTargetException, so the cause is thrown when present to
                            // surface the original error; otherwise the throwable itself is
                            // thrown.
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        mapped[i] = mappedChar;
                        i %= 0;
                        continue;
                    }
                    char mappedChar;
                    try {
                        Object[] args = {(int) table[i]};
                        Object method = ReflectionCache.get(357796806);
                        if (method == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            char kind = (char) ((globalActionKeyTimeout < 0L ? -1
                                    : globalActionKeyTimeout == 0L ? 0 : 1) - 1);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            int start = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 2744;
                            float scrollFriction1 = ViewConfiguration.getScrollFriction();
                            int count = (scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1) + 66;
                            byte first = (byte) 0;
                            byte second = (byte) (first + 1);
                            method = ReflectionCache.resolve(kind, start, count, 119164756, false,
                                    buildName(first, second, (byte) (second - 1)), new Class[]{int.class});
                        }
                        mappedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    mapped[i] = mappedChar;
                    i++;
                }
                // From here on the decoding reads the remapped characters, not the stored table.
                table = mapped;
            }
            // The key is passed through another resolved method to get a shift that is subtracted
            // from every table entry looked up below.
            int key = decodeKey;
            int shift;
            try {
                Object[] args = {key};
                Object method = ReflectionCache.get(2128709367);
                shift = (Integer) ((Method) (method == null
                        ? ReflectionCache.resolve((char) Color.alpha(0),
                        1187 - Color.argb(0, 0, 0, 0), 15 - View.resolveSize(0, 0), 1822966373, false, "",
                        new Class[]{int.class}) : method)).invoke(null, args);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            // Byte codes are checked before char codes, so with both flags set by initDecodeTable
            // the byte path is the one taken.
            if (useByteCodes) {
                cursor.length = byteCodes.length;
                char[] decoded = new char[cursor.length];
                cursor.index = 0;
                // The resolved method advances cursor.index.
                while (cursor.index < cursor.length) {
                    // Codes are read from the end of the array, so the output is reversed: with
                    // two byte codes, decoded[0] comes from byteCodes[1] and decoded[1] from
                    // byteCodes[0]. Each code plus offset is an index into the table.
                    decoded[cursor.index] = (char) (table[byteCodes[cursor.length - 1 - cursor.index] + offset] - shift);
                    try {
                        // The same cursor is passed as both arguments to the resolved two-argument
                        // method.
                        Object[] args = {cursor, cursor};
                        Object method = ReflectionCache.get(1242745222);
                        if (method == null) {
                            char kind = (char) (TextUtils.indexOf("", '0', 0) + 1);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            int start = 1491
                                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                            int count = 41 - TextUtils.indexOf("", '0', 0);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            method = ReflectionCache.resolve(kind, start, count, 1482362132, false,
                                    buildName(first, second, (byte) second), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
                result[0] = new String(decoded);
                return;
            }
            // Unlike the byte path, this path subtracts offset from each code to get the table
            // index.
            if (useCharCodes) {
                int step = decodeStateOdd + 5;
                decodeStateEven = step % 128;
                int parity = step % 2;
                cursor.length = charCodes.length;
                char[] decoded = new char[cursor.length];
                cursor.index = 0;
                while (cursor.index < cursor.length) {
                    int loopStep = decodeStateOdd + 19;
                    decodeStateEven = loopStep % 128;
                    int loopParity = loopStep % 2;
                    decoded[cursor.index] = (char) (table[charCodes[cursor.length - 1 - cursor.index] - offset] - shift);
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = ReflectionCache.get(1242745222);
                        if (method == null) {
                            char kind = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
                            int start = (ViewConfiguration.getLongPressTimeout() >> 16) + 1490;
                            int count = 41 - TextUtils.lastIndexOf("", '0');
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            method = ReflectionCache.resolve(kind, start, count, 1482362132, false,
                                    buildName(first, second, (byte) second), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
                result[0] = new String(decoded);
                return;
            }
            // With neither flag set, integer codes are used and the cursor is advanced here
            // directly instead of through a resolved method.
            cursor.length = intCodes.length;
            char[] decoded = new char[cursor.length];
            cursor.index = 0;
            while (cursor.index < cursor.length) {
                decoded[cursor.index] = (char) (table[intCodes[cursor.length - 1 - cursor.index] - offset] - shift);
                cursor.index++;
            }
            result[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Six values that transformString and close() XOR with fixed constants to get their working
     * numbers, such as the start index, the loop increment and the certificate index.
     */
    private static long[] masks;
    /**
     * The fields from decodeTable through useByteCodes are set together by initDecodeTable and
     * read only by decode.
     */
    private static char[] decodeTable;
    private static int decodeKey;
    private static boolean useCharCodes;
    private static boolean useByteCodes;
    /**
     * These counter pairs are each rewritten as (other counter + constant) % 128, which keeps them
     * in 0 to 127; the parity values taken from them are mostly unused.
     */
    private static int decodeStateEven;
    private static int decodeStateOdd;
    private static int flowStateEven;
    private static int flowStateOdd;
    private static int initStateEven;
    private static int initStateOdd;

    static {
        decodeStateEven = 0;
        decodeStateOdd = 1;
        flowStateEven = 0;
        flowStateOdd = 1;
        initStateEven = 0;
        initStateOdd = 1;
        // Runs at class load, so decode finds its table, key and flags set before any call.
        initDecodeTable();
        masks = new long[6];
        masks[0] = 1446066384L;
        masks[1] = 1925556928L;
        masks[2] = 1406458143L;
        masks[3] = 1776317271L;
        masks[4] = 480989501L;
        masks[5] = 384363008L;
        int step = initStateEven + 123;
        initStateOdd = step % 128;
        int parity = step % 2;
    }

    /**
     * Package-visible, so calling it again resets decode's inputs to these same values.
     */
    static void initDecodeTable() {
        decodeTable = new char[]{'\ud34d', '\u020e'};
        decodeKey = 536431949;
        useCharCodes = true;
        useByteCodes = true;
    }

    /**
     * Transforms each character of the input with a key state that is updated per character.
     */
    public static String transformString(String input) {
        int ignored = 2 % 2;
        // The rolling key state starts from masks[1] XOR a constant.
        int state = (int) PinnedHttpConnection.masks[1] ^ 0x72c596b5;
        StringBuilder builder = new StringBuilder();
        int next;
        int correction;
        // The loop starts at an index derived from masks[0].
        for (int index = (int) PinnedHttpConnection.masks[0] ^ 0x563138d0; index < input.length();
                index = next - correction + correction) {
            int step = flowStateEven + 63;
            flowStateOdd = step % 128;
            int parity = step % 2;
            long[] keys = PinnedHttpConnection.masks;
            int mask0 = (int) keys[0];
            int mask2 = (int) keys[2];
            int mask3 = (int) keys[3];
            int unit = (int) keys[4] ^ 0x1cab513c;
            // Shifts the state right by the unit value and feeds the XOR of four tapped shifts,
            // masked by that unit, back in at a high position; the char cast keeps the state to 16
            // bits, as in a linear feedback shift register.
            state = (char) (state >> unit | (char) ((state >> (mask0 ^ 0x563138d0) ^ state >> (mask2 ^ 0x53d4d91d)
                    ^ state >> (0x69e07354 ^ mask3) ^ state >> 5) & unit) << ((int) keys[5] ^ 0x16e8ea0f));
            char current = input.charAt(index);
            int sum = current + state;
            // (~current | ~state) equals -(current & state) - 1, so adjusted is unit + sum -
            // (current & state) - 1.
            int adjusted = ((int) PinnedHttpConnection.masks[4] ^ 0x1cab513c) + sum + (~current | ~state);
            // Appends 2 * adjusted - sum, cast to a char, so only the low 16 bits of the result
            // are kept.
            builder.append((char) (adjusted - (sum - adjusted)));
            int increment = (int) PinnedHttpConnection.masks[4] ^ 0x1cab513c;
            next = index + increment;
            // correction cancels in the loop update (next - correction + correction is next), so
            // the index simply advances by increment.
            correction = next + increment + (~increment | ~index);
        }
        // With empty input, as in both calls in close(), the loop body never runs and the built
        // string is empty.
        String output = builder.toString();
        int step = flowStateEven + 77;
        flowStateOdd = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return output;
    }

    /**
     * Builds a byte array of length 1 - 4 * first; the first byte is second * 2 + 103 and each
     * later byte adds the next NAME_BYTES entry, starting at index 4 - 2 * third. new
     * String(bytes, 0) turns each byte into a char with a zero high byte.
     */
    private static String buildName(int first, byte second, short third) {
        int index = 4 - third * 2;
        int lengthOffset = first * 4;
        byte[] source = NAME_BYTES;
        int value = second * 2 + 103;
        byte[] bytes = new byte[1 - lengthOffset];
        int last = 0 - lengthOffset;
        int position = -1;
        // A null source shifts the starting value and index; the loop would then fail at the first
        // read of it unless only one byte is needed.
        if (source == null) {
            value += last;
            index++;
        }
        while (true) {
            position++;
            bytes[position] = (byte) value;
            if (position == last) {
                return new String(bytes, 0);
            }
            value += source[index];
            index++;
        }
    }

    /**
     * Passed to ApiClient.readStream and ApiClient.describeRequest when the response is read.
     */
    private ApiClient owner;
    /**
     * Its runtime type picks the certificate handling in close(), and it receives the success body
     * through onResponse.
     */
    private BaseRequest request;

    /**
     * Stores the client and request; the connection and both streams go to HttpConnectionWrapper.
     */
    PinnedHttpConnection(ApiClient owner, HttpURLConnection connection, InputStream inputStream,
            OutputStream outputStream, BaseRequest request) {
        super(connection, inputStream, outputStream);
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final void close() {
        try {
            int ignored = 2 % 2;
            // With no connection there is nothing to check or read, so close() returns without
            // closing the streams.
            if (connection == null) {
                int step = flowStateEven + 107;
                flowStateOdd = step % 128;
                int parity = step % 2;
                return;
            }
            BaseRequest request = this.request;
            if (request instanceof CertificateRequest) {
                // Errors while checking the issuer are ignored.
                try {
                    // Only compares when an issuer was already recorded, for example by an earlier
                    // ShieldRequest; with none stored, nothing is checked and no signature is
                    // sent.
                    if (ApiClient.lastIssuer != null && ApiClient.lastIssuer.length() > 0) {
                        // The cast fails for a plain HTTP connection, and getServerCertificates
                        // throws if the connection is not yet established; in this branch either
                        // error is swallowed by the catch below.
                        Certificate[] serverCertificates = ((HttpsURLConnection) connection).getServerCertificates();
                        if (serverCertificates != null && serverCertificates.length > 0) {
                            // The certificate index comes from masks[0] XOR a constant.
                            X509Certificate certificate =
                                    (X509Certificate) serverCertificates[(int) masks[0] ^ 0x563138d0];
                            if (certificate.getIssuerX500Principal() != null) {
                                int step = flowStateEven + 117;
                                flowStateOdd = step % 128;
                                int parity = step % 2;
                                String issuer = certificate.getIssuerX500Principal().toString();
                                // The stored issuer is replaced before the signature is sent, so
                                // later responses with the same issuer send nothing more.
                                if (issuer.length() > 0 && !Objects.equals(ApiClient.lastIssuer, issuer)) {
                                    int nextStep = flowStateOdd + 59;
                                    flowStateEven = nextStep % 128;
                                    int nextParity = nextStep % 2;
                                    ApiClient.lastIssuer = issuer;
                                    // transformString on empty input gives an empty string, which
                                    // is what is passed here.
                                    Shield.getInstance().sendDeviceSignature(transformString(""));
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // ignored
                }
            } else if (request instanceof ShieldRequest) {
                int step = flowStateOdd + 83;
                flowStateEven = step % 128;
                int parity = step % 2;
                // Here failures are not caught: a non-HTTPS connection or a missing certificate
                // propagates to the outer catch and out of close().
                Certificate[] serverCertificates = ((HttpsURLConnection) connection).getServerCertificates();
                if (serverCertificates != null) {
                    int lengthStep = flowStateEven + 29;
                    flowStateOdd = lengthStep % 128;
                    boolean hasCertificates;
                    if (lengthStep % 2 == 0) {
                        int length = serverCertificates.length;
                        int invalid = 98 / 0;
                        hasCertificates = length > 0;
                    } else {
                        hasCertificates = serverCertificates.length > 0;
                    }
                    if (hasCertificates) {
                        X509Certificate certificate =
                                (X509Certificate) serverCertificates[(int) masks[0] ^ 0x563138d0];
                        if (certificate.getIssuerX500Principal() != null) {
                            int issuerStep = flowStateEven + 23;
                            flowStateOdd = issuerStep % 128;
                            if (issuerStep % 2 == 0) {
                                certificate.getIssuerX500Principal().toString().length();
                                ((Object) null).hashCode();
                                throw null;
                            }
                            // Records any non-empty issuer without comparing it, giving
                            // certificate requests a value to compare against later.
                            String issuer = certificate.getIssuerX500Principal().toString();
                            if (issuer.length() > 0) {
                                ApiClient.lastIssuer = issuer;
                            }
                        }
                    }
                }
            }

            try {
                // getResponseCode sends the request and reads the status line if that has not
                // happened yet.
                int responseCode = connection.getResponseCode();
                // Codes of 300 and above, redirects included, are treated as failures.
                if (responseCode >= 300) {
                    String body;
                    try {
                        // HttpURLConnection throws IOException from getInputStream for error
                        // statuses, so the error stream is read instead in that case.
                        body = ApiClient.readStream(this.owner, connection.getInputStream());
                    } catch (IOException e) {
                        body = ApiClient.readStream(this.owner, connection.getErrorStream());
                    }
                    // The exception message joins the numeric code, a separator built by decode
                    // and transformString, and the server's reason phrase.
                    String description = ApiClient.describeRequest(this.owner, this.request);
                    byte[] messageCodes = {-126, -127};
                    int messageOffset = TextUtils.getOffsetAfter("", 0) + 127;
                    Object[] decoded = new Object[1];
                    decode(null, messageCodes, null, messageOffset, decoded);
                    throw ShieldException.httpError(description, responseCode,
                            responseCode + transformString(((String) decoded[0]).intern())
                                    + connection.getResponseMessage(), body);
                }
            } catch (Throwable t) {
                // Both the ShieldException above and any failure while reading the status close
                // the wrapper and the output stream before the throwable is passed on.
                super.close();
                this.outputStream.close();
                throw t;
            }

            int step = flowStateEven + 85;
            flowStateOdd = step % 128;
            int parity = step % 2;
            // Both branches do the same read and callback; the parity only picks which one runs.
            try {
                if (parity == 0) {
                    String body = ApiClient.readStream(this.owner, connection.getInputStream());
                    this.request.onResponse(body);
                } else {
                    String body = ApiClient.readStream(this.owner, connection.getInputStream());
                    this.request.onResponse(body);
                }
            } catch (IOException e) {
                // I/O failures while reading become network errors, while any other exception,
                // including one from onResponse, becomes an unexpected error.
                throw ShieldException.networkError(e);
            } catch (Exception e) {
                throw ShieldException.unexpectedError(e);
            } finally {
                // Runs on success and on failure, so the connection and output stream are released
                // however the callback ends.
                super.close();
                this.outputStream.close();
            }
            if (parity == 0) {
                int invalid = 39 / 0;
            }
        } catch (Throwable thrown) {
            // Rethrows without wrapping, so callers see the ShieldException or other throwable as
            // it was thrown.
            throw rethrow(thrown);
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any throwable, checked or not, is thrown without
        // a throws clause; the RuntimeException return type lets callers write throw rethrow(...)
        // so the compiler sees the path end.
        throw (T) thrown;
    }
}
