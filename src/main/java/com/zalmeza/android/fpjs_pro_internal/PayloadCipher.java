/*
 * Packs and unpacks byte payloads in a framed format. Byte 0 is a random prefix. Bytes 1–3 hold
 * the type (3), the flag (7 for plain or 10 for compressed) and the padding length, each stored as
 * that value plus the prefix, mod 256. Random padding follows, then a 7-byte random key, then the
 * body XORed with the key cycled by index. encode deflates first when useEncryption is set, and
 * decode inflates when the flag is 10.
 */
package com.zalmeza.android.fpjs_pro_internal;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.random.Random;

public final class PayloadCipher implements ByteArrayProcessor {
    public final CipherKey headerKey;
    public final CipherKey bodyKey;
    public final boolean useEncryption;

    public PayloadCipher(CipherKey headerKey, CipherKey bodyKey, boolean useEncryption) {
        this.headerKey = headerKey;
        this.bodyKey = bodyKey;
        this.useEncryption = useEncryption;
    }

    @Override
    public final byte[] decode(byte[] raw) {
        boolean compressed = false;
        // Subtracting byte 0 and masking with 0xff recovers header values that encode stored with
        // the prefix added.
        int typeByte = (raw[1] - raw[0]) & 0xff;
        int flagByte = (raw[2] - raw[0]) & 0xff;

        Pair pair;
        // Any other type or flag yields an empty array. Input shorter than 4 bytes throws on the
        // header reads.
        if (typeByte == 3 && CollectionsKt.listOf(7, 10).contains(flagByte)) {
            int sizeWithTypeAndFlags = (raw[3] - raw[0]) & 0xff;
            // The key starts after the 4 header bytes and the padding. For example, padding 5
            // gives a key at indexes 9–15 and a body from index 16.
            int keyStart = sizeWithTypeAndFlags + 4;
            int keyEnd = keyStart + 7;
            byte[] key = ArraysKt.copyOfRange(raw, keyStart, keyEnd);
            int charsSize = raw.length - keyEnd;
            byte[] chars = new byte[charsSize];

            for (int i = 0; i < charsSize; i++) {
                chars[i] = (byte) (raw[raw.length - charsSize + i] ^ key[i % 7]);
            }

            compressed = flagByte == 10;
            pair = TuplesKt.to(chars, compressed);
        } else {
            pair = TuplesKt.to(new byte[0], false);
        }

        byte[] packedBytes = (byte[]) pair.component1();
        boolean flag = ((Boolean) pair.component2()).booleanValue();
        if (packedBytes.length != 0 && flag) {
            Outcome inflatedResult = TimeoutRunner2.runWithTimeout(new InflateBytes(packedBytes));
            // A failed or timed-out inflate yields an empty array instead of an error.
            byte[] inflatedBytes = (byte[]) ResultValues.getValueOrDefault(inflatedResult, new byte[0]);
            return inflatedBytes;
        } else {
            return packedBytes;
        }
    }

    @Override
    public final byte[] encode(byte[] bytes) {
        int packedSize;
        if (this.useEncryption) {
            bytes = (byte[]) ResultValues.getValueOrNull(
                    TimeoutRunner2.runWithTimeout(new DeflateBytes(bytes)));
        }
        // A failed deflate leaves bytes null, and an empty array is returned.
        if (bytes == null) {
            return new byte[0];
        }

        boolean isCompressed = this.useEncryption;
        byte prefix = (byte) Random.Default.nextInt(127);
        // nextInt(127) is already 0–126, so the % 128 steps leave gap unchanged. gap is the
        // padding length.
        int gap = (byte) Random.Default.nextInt(127) % 128;
        int keyStartOffset = gap % 128;
        int keyEnd = keyStartOffset + 4 + 7;
        int typeByte = isCompressed ? 10 : 7;
        byte[] result = new byte[keyEnd + bytes.length];
        result[0] = prefix;
        // Example: prefix 100, compressed, gap 5 gives header bytes 100, 103, 110, 105.
        int typeVal = (prefix & 0xff) + 3;
        result[1] = (byte) typeVal;
        int typeValTwo = (prefix & 0xff) + (typeByte & 0xff);
        result[2] = (byte) typeValTwo;
        int lol = (prefix & 0xff) + (gap & 0xff);
        result[3] = (byte) lol;
        byte[] padding = Random.Default.nextBytes(gap);

        for (int i = 0; i < padding.length; i++) {
            result[4 + i] = padding[i];
        }

        byte[] hmacKeyBytes = Random.Default.nextBytes(7);

        for (int i = 0; i < 7; i++) {
            result[i + keyStartOffset + 4] = hmacKeyBytes[i];
        }

        for (packedSize = 0; packedSize < bytes.length; packedSize++) {
            result[packedSize + keyEnd] = (byte) (bytes[packedSize] ^ hmacKeyBytes[packedSize % 7]);
        }

        return result;
    }

}
