/*
 * Builds encrypted payloads. encrypt makes a fresh 256-bit AES key and a random 12-byte IV and
 * encrypts the content with them. It then RSA-encrypts "Base64(iv):Base64(key)" with a public key,
 * joins the two parts with a colon and Base64-encodes the whole string. NativeUtils.bC() decides
 * whether algorithm names and key material come from nativeUtils or from strings produced by
 * decode, which builds text by calling reflectively resolved helper methods. buildPayload picks
 * the server entry whose name matches a decoded string and passes it to PayloadEncoder. All
 * methods read and update the static counters, whose parity selects branches, and route failures
 * through rethrow so checked exceptions leave unchecked.
 */
package com.calveria.android.h;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calveria.android.error.DecodeException;
import com.calveria.android.internal.NativeUtils;
import com.calveria.android.t.PayloadEncoder;
import com.calveria.android.t.ServerEntry;
import com.calveria.android.u.Payload;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;
import java.util.Iterator;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

import o.IMediaSessionStub;
import support.onItemLoaded;

public class CipherEncryptor {

    /**
     * Read only on the paths where NativeUtils.bC() is true, to get the key format, payload
     * format, transformation and encoded public key.
     */
    private final NativeUtils nativeUtils;

    public CipherEncryptor(NativeUtils nativeUtils) {
        this.nativeUtils = nativeUtils;
    }

    /**
     * Walks servers in iteration order and stops at the first entry whose name equals the decoded
     * string. If nothing matches, including when the list is empty, it throws DecodeException with
     * a decoded message instead of returning.
     */
    static ByteBuffer buildPayload(List<ServerEntry> servers, Payload payload) {
        try {
            // With the initial counterD of 1, step is 68, which is even, so the first call skips
            // the throw below; counterC keeps the result reduced to 0..127.
            int step = counterD + 67;
            counterC = step % 128;
            ServerEntry server = null;
            if (step % 2 != 0) {
                servers.iterator();
                throw null;
            }
            Iterator<ServerEntry> iterator = servers.iterator();
            while (iterator.hasNext()) {
                int innerStep = counterC + 55;
                counterD = innerStep % 128;
                ServerEntry candidate = iterator.next();
                Object[] result = new Object[1];
                if (innerStep % 2 == 0) {
                    // Both branches yield seed 41411, because getPackedPositionType returns 0 for
                    // both 1L and 0L, so the shift and the addition leave 41411 unchanged.
                    decode(new char[]{}, 41411 << ExpandableListView.getPackedPositionType(1L), result);
                } else {
                    decode(new char[]{}, ExpandableListView.getPackedPositionType(0L) + 41411, result);
                }
                // String.equals returns false for a null name, so an entry without a name is
                // skipped rather than failing.
                if (((String) result[0]).intern().equals(candidate.getName())) {
                    server = candidate;
                    int foundStep = counterD + 23;
                    counterC = foundStep % 128;
                    break;
                }
            }
            if (server != null) {
                // The matched entry and the payload's data go to PayloadEncoder together, and the
                // returned bytes are wrapped as the buffer.
                return ByteBuffer.wrap(PayloadEncoder.encode(payload, server, payload.getData()));
            }
            long uptime = SystemClock.uptimeMillis();
            Object[] result = new Object[1];
            // uptimeMillis counts from boot and is positive in practice, so the sign term is 1 and
            // the seed is 40751.
            decode(new char[]{}, (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 40750, result);
            throw new DecodeException(((String) result[0]).intern());
        } catch (Throwable t) {
            // Any failure, including the DecodeException above, is rethrown unchanged without
            // wrapping.
            throw rethrow(t);
        }
    }

    // Output: Base64("<AES ciphertext>:<RSA(Base64(iv) + ":" + Base64(aesKey))>")
    public String encrypt(String content) throws NoSuchAlgorithmException {
        int step = counterD + 59;
        counterC = step % 128;
        // Both branches build the result in the same way; they differ only in where the
        // key-generator algorithm name comes from and in the counter update on the first path.
        boolean isNewVersion = NativeUtils.bC();

        if (isNewVersion) {
            KeyGenerator keyGenerator = KeyGenerator.getInstance(nativeUtils.getPayloadFormat());
            // A new key is generated on every call, so each output carries its own RSA-wrapped
            // key.
            keyGenerator.init(256);
            SecretKey secretKey = keyGenerator.generateKey();

            // A fresh 12-byte IV per call from SecureRandom; the same IV is sent inside the RSA
            // part so the receiver can rebuild the cipher.
            byte[] iv = new byte[12];
            new SecureRandom().nextBytes(iv);

            String full = encryptAes(content, iv, secretKey);
            // NO_WRAP keeps the Base64 text free of line breaks, and ':' is not in the Base64
            // alphabet, so the colon separators split unambiguously.
            String key = new String(Base64.encode(secretKey.getEncoded(), Base64.NO_WRAP), StandardCharsets.UTF_8);
            String ivBase64 = new String(Base64.encode(iv, Base64.NO_WRAP), StandardCharsets.UTF_8);

            // The RSA input is small: 12 IV bytes give 16 Base64 chars and 32 key bytes give 44,
            // so it is 16 + 1 + 44 = 61 bytes.
            full = full + ":" + encryptRsa((ivBase64 + ":" + key).getBytes());

            String encoded = new String(Base64.encode(full.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP), StandardCharsets.UTF_8);
            int endStep = counterC + 19;
            counterD = endStep % 128;
            return encoded;
        } else {
            // Here the key generator always uses the fixed "AES" algorithm name instead of the
            // name from nativeUtils.
            KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
            keyGenerator.init(256);
            SecretKey secretKey = keyGenerator.generateKey();

            byte[] iv = new byte[12];
            new SecureRandom().nextBytes(iv);

            String full = encryptAes(content, iv, secretKey);
            String key = new String(Base64.encode(secretKey.getEncoded(), Base64.NO_WRAP), StandardCharsets.UTF_8);
            String ivBase64 = new String(Base64.encode(iv, Base64.NO_WRAP), StandardCharsets.UTF_8);

            full = full + ":" + encryptRsa((ivBase64 + ":" + key).getBytes());

            return new String(Base64.encode(full.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP), StandardCharsets.UTF_8);
        }

    }

    /**
     * On the bC() path the key is X.509-encoded Base64 from nativeUtils, parsed with its key
     * format. Otherwise a decoded string is Base64-decoded twice and parsed as an RSA key. The key
     * is rebuilt on every call.
     */
    private PublicKey getPublicKey() {
        try {
            int step = counterD + 33;
            counterC = step % 128;
            boolean isNewVersion;
            if (step % 2 != 0) {
                isNewVersion = NativeUtils.bC();
                int unused = 74 / 0;
            } else {
                isNewVersion = NativeUtils.bC();
            }
            if (isNewVersion) {
                byte[] pbRaw = Base64.decode(nativeUtils.getPb().replaceAll("", ""), Base64.NO_WRAP);
                X509EncodedKeySpec keySpec = new X509EncodedKeySpec(pbRaw);
                KeyFactory keyFactory = KeyFactory.getInstance(nativeUtils.getKeyFormat());
                return keyFactory.generatePublic(keySpec);
            }
            Object[] result = new Object[1];
            // resolveOpacity(0, 0) returns 0 because both arguments are equal, so the seed is
            // 3793.
            decode(new char[]{}, 3793 - Drawable.resolveOpacity(0, 0), result);

            byte base64buffer[] = Base64.decode(((String) result[0]).intern(), Base64.NO_WRAP);

            // The first decode's bytes are read as UTF-8 text, which is itself Base64 and is
            // decoded again into the X.509 key bytes.
            byte pbRaw[] = Base64.decode(new String(base64buffer, StandardCharsets.UTF_8).replaceAll("", ""), Base64.NO_WRAP);

            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(pbRaw);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            PublicKey publicKey = keyFactory.generatePublic(keySpec);
            int endStep = counterC + 101;
            counterD = endStep % 128;
            if (endStep % 2 == 0) {
                throw null;
            }
            return publicKey;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public String encryptRsa(byte[] data) {
        try {
            Object[] result = new Object[1];
            decode(new char[]{}, 56569 - KeyEvent.normalizeMetaState(0), result);
            // The transformation name is decoded with seed 56569, because normalizeMetaState(0) is
            // 0.
            Cipher cipher = Cipher.getInstance(((String) result[0]).intern());
            // getPublicKey runs for every call, so each encryption parses the key afresh.
            cipher.init(Cipher.ENCRYPT_MODE, getPublicKey());
            byte[] encrypted = cipher.doFinal(data);
            String encoded = new String(Base64.encode(encrypted, Base64.NO_WRAP), StandardCharsets.UTF_8);
            int step = counterD + 99;
            counterC = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            return encoded;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Encrypts data with the caller's key and IV and returns the ciphertext as Base64 with
     * NO_WRAP; the text is turned into bytes with the platform default charset.
     */
    private String encryptAes(String data, byte[] iv, SecretKey secretKey) {
        try {
            int step = counterD + 105;
            counterC = step % 128;
            if (step % 2 != 0) {
                NativeUtils.bC();
                throw null;
            }
            boolean isNewVersion = NativeUtils.bC();
            if (isNewVersion) {
                IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
                Cipher cipher = Cipher.getInstance(nativeUtils.getPayloadTransformation());
                cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivParameterSpec);
                return new String(Base64.encode(cipher.doFinal(data.getBytes()), Base64.NO_WRAP), StandardCharsets.UTF_8);
            }
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
            Object[] result = new Object[1];
            // The long-press timeout is a few hundred milliseconds, so shifting it right by 16
            // gives 0 and the seed is 28657.
            decode(new char[]{}, 28657 - (ViewConfiguration.getLongPressTimeout() >> 16), result);
            Cipher cipher = Cipher.getInstance(((String) result[0]).intern());
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivParameterSpec);
            byte[] encrypted = cipher.doFinal(data.getBytes());
            String encoded = new String(Base64.encode(encrypted, Base64.NO_WRAP), StandardCharsets.UTF_8);
            int endStep = counterC + 81;
            counterD = endStep % 128;
            if (endStep % 2 == 0) {
                throw null;
            }
            return encoded;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }
    /**
     * Parsed once at class load and combined with a fixed constant in decode's first pass.
     */
    private static long keyLong = Long.parseLong("1337661851035545237");
    /**
     * counterC and counterD start as copies of counterA (0) and counterB (1). All calls share
     * them, and every update reduces modulo 128.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    private static int counterC = counterA;
    private static int counterD = counterB;


    // Decodes an obfuscated character table into result[0]; the cursor is advanced by the resolved helper methods.
    private static void decode(char[] charList, int seed, Object[] result) {
        // Runs two passes over charList. The first maps each char through a reflected helper into
        // a long buffer and mixes it with keyLong; the second narrows each long to a char. Empty
        // input skips both loops.
        try {
            // The cursor carries the seed and the current position; the advance helper receives it
            // and moves cursorPos forward, which is what ends each loop.
            IMediaSessionStub cursor = new IMediaSessionStub();
            cursor.seed = seed;
            int length = charList.length;
            long[] buffer = new long[length];
            cursor.cursorPos = 0;
            counterA = (counterB + 1) % 128;
            while (cursor.cursorPos < charList.length) {
                int step = counterB + 29;
                counterA = step % 128;
                int position = cursor.cursorPos;
                Object[] args = {(int) charList[cursor.cursorPos], cursor, cursor};
                // The parity of step picks whether the helper's value is multiplied by keyLong |
                // constant or XORed with keyLong ^ constant. Both paths resolve the same helper
                // id.
                if (step % 2 != 0) {
                    Object transform = onItemLoaded.bitmapToByteArray(-1473744609);
                    if (transform == null) {
                        // The lookup falls back to resolving the method directly when it returns
                        // null. The second and third arguments come out as 1108 and 20, matching
                        // the other branch.
                        transform = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (17871 - TextUtils.indexOf("", "", 0, 0)), TextUtils.indexOf("", '0', 0, 0) + 1109, (ViewConfiguration.getJumpTapTimeout() >> 16) + 20, -1168001651, false, "", new Class[]{int.class, Object.class, Object.class});
                    }
                    long value = (Long) ((Method) transform).invoke(null, args);
                    buffer[position] = value * (keyLong | 0x7df3d14ad44def89L);
                    Object advance = onItemLoaded.bitmapToByteArray(1140222391);
                    if (advance == null) {
                        // resolveSize(0, 0) is 0 and the scroll delay shifted by 16 is 0, giving
                        // 3569, 1230 and 24, the same values the other branch and the second pass
                        // produce.
                        advance = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (View.resolveSize(0, 0) + 3569), View.resolveSize(0, 0) + 1230, 24 - (ViewConfiguration.getScrollDefaultDelay() >> 16), 1371516197, false, "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) advance).invoke(null, new Object[]{cursor, cursor});
                } else {
                    Object transform = onItemLoaded.bitmapToByteArray(-1473744609);
                    if (transform == null) {
                        long elapsed = SystemClock.elapsedRealtime();
                        // elapsedRealtime is positive, so 1 + 1107 gives 1108; the shifted
                        // velocity and cache size are 0, giving 17871 and 20.
                        transform = onItemLoaded.deleteImagesFromInternalStoragedefault((char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 17871), (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 1107, 20 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), -1168001651, false, "", new Class[]{int.class, Object.class, Object.class});
                    }
                    long value = (Long) ((Method) transform).invoke(null, args);
                    buffer[position] = value ^ (keyLong ^ 0x7df3d14ad44def89L);
                    Object advance = onItemLoaded.bitmapToByteArray(1140222391);
                    if (advance == null) {
                        advance = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (TextUtils.indexOf("", '0', 0, 0) + 3570), 1230 - (ViewConfiguration.getJumpTapTimeout() >> 16), 23 - TextUtils.lastIndexOf("", '0', 0), 1371516197, false, "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) advance).invoke(null, new Object[]{cursor, cursor});
                }
            }
            // The cast to char keeps only the low 16 bits of each mixed long.
            char[] decoded = new char[length];
            cursor.cursorPos = 0;
            while (cursor.cursorPos < charList.length) {
                counterA = (counterB + 115) % 128;
                decoded[cursor.cursorPos] = (char) buffer[cursor.cursorPos];
                Object advance = onItemLoaded.bitmapToByteArray(1140222391);
                if (advance == null) {
                    advance = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (3569 - KeyEvent.normalizeMetaState(0)), 1230 - TextUtils.getOffsetAfter("", 0), 24 - ExpandableListView.getPackedPositionType(0L), 1371516197, false, "", new Class[]{Object.class, Object.class});
                }
                ((Method) advance).invoke(null, new Object[]{cursor, cursor});
            }
            // The string is returned through the first slot of the caller's array; every caller
            // reads result[0] right after the call.
            result[0] = new String(decoded);
        } catch (Throwable e) {
            // Method.invoke wraps helper failures in InvocationTargetException, so the cause is
            // unwrapped to surface the helper's own exception.
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
    }

    /**
     * The cast to T is erased, so the original throwable is thrown unchanged even when it is
     * checked. The RuntimeException return type lets callers write "throw rethrow(t)", although
     * the method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
