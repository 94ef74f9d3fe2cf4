/*
 * Builds the static tables for an AES key schedule with 16-byte keys, and turns such a key into
 * encryption and decryption round keys. The static initializer fills the S-box from a walk over
 * the field. It then derives the inverse S-box and four InvMixColumns tables from it, and last the
 * round constants. expandKey and invertKeyWords read those tables. invertKey expands the key, then
 * reverses and transforms the words for decryption.
 */
package internal;

public class AesKeySchedule {

    static final byte[] sbox = new byte[256];
    static final byte[] inverseSbox = new byte[256];

    // InvMixColumns of each byte, plain and rotated right by 8, 16 and 24 bits
    static final int[] invMix = new int[256];
    static final int[] invMixRot8 = new int[256];
    static final int[] invMixRot16 = new int[256];
    static final int[] invMixRot24 = new int[256];
    /**
     * expandKey takes one constant for each four-word group after the first, so rounds must be at
     * most 10.
     */
    static final int[] roundConstants = new int[10];

    static {
        // The S-box must be complete before this loop, because the loop stores the inverse and mix
        // entries under sbox[i].
        buildTables();
        for (int i = 0; i < 256; i++) {
            int i2 = sbox[i] & 255;
            inverseSbox[i2] = (byte) i;
            // i3, i4 and i5 are i times 2, 4 and 8 in the field, each reduced by 283 when it
            // passes 255; i6 is 9i.
            int i3 = i << 1;
            if (i3 >= 256) {
                i3 ^= 283;
            }
            int i4 = i3 << 1;
            if (i4 >= 256) {
                i4 ^= 283;
            }
            int i5 = i4 << 1;
            if (i5 >= 256) {
                i5 ^= 283;
            }
            int i6 = i5 ^ i;
            // The word holds 14i, 9i, 13i and 11i from the top byte down (8^4^2 is 14, 4^9 is 13,
            // 9^2 is 11). Because it is stored under sbox[i], invMix[sbox[x]] is the InvMixColumns
            // column of x itself.
            int i7 = (i5 ^ (i4 ^ i3)) << 24 | i6 << 16 | (i4 ^ i6) << 8 | i6 ^ i3;
            invMix[i2] = i7;
            invMixRot8[i2] = (i7 >>> 8) | (i7 << 24);
            invMixRot16[i2] = (i7 >>> 16) | (i7 << 16);
            invMixRot24[i2] = (i7 << 8) | (i7 >>> 24);
        }
        buildRcon(283);
    }

    // Expands a 16-byte key into (rounds + 1) * 4 round key words.
    static int[] expandKey(byte[] bArr, int i) {
        if (bArr.length == 16) {
            // For example, rounds 10 gives 11 * 4 = 44 words.
            int i2 = (i + 1) << 2;
            int[] iArr = new int[i2];
            int i3 = 0;
            int i4 = 0;
            while (i3 < 4) {
                int i5 = i4 + 1;
                // Words are packed big-endian; the sign bits from bArr[i4] << 24 are shifted out,
                // so only the lower three bytes need & 255.
                iArr[i3] = bArr[i4] << 24;
                int i6 = i5 + 1;
                iArr[i3] = ((bArr[i5] & 255) << 16) | iArr[i3];
                int i7 = i6 + 1;
                iArr[i3] = iArr[i3] | ((bArr[i6] & 255) << 8);
                int i8 = i7 + 1;
                iArr[i3] = iArr[i3] | (bArr[i7] & 255);
                i3++;
                i4 = i8;
            }
            int i9 = 0;
            int i12 = 0;
            for (int i10 = 4; i10 < i2; i10++) {
                int i11 = iArr[i10 - 1];
                // At every fourth word (i9 counts down from 4), the byte at bits 16-23 moves to
                // the top and the old top byte to the bottom, each passed through the S-box. The
                // next round constant is then XORed in.
                if (i9 == 0) {
                    byte[] bArr2 = sbox;
                    i11 = ((bArr2[(i11 >>> 16) & 255] << 24) | ((bArr2[(i11 >>> 8) & 255] & 255) << 16) | ((bArr2[i11 & 255] & 255) << 8) | (bArr2[i11 >>> 24] & 255)) ^ roundConstants[i12];
                    i9 = 4;
                    i12++;
                }
                // Each word is the word four places back XORed with the previous word, which is
                // transformed at group starts.
                iArr[i10] = iArr[i10 - 4] ^ i11;
                i9--;
            }
            return iArr;
        }
        throw new IllegalArgumentException();
    }

    static int[] invertKey(byte[] bArr, int i) {
        return invertKeyWords(bArr, expandKey(bArr, i), i);
    }

    // Builds the decryption key schedule: round keys in reverse order, inner ones passed through InvMixColumns.
    private static int[] invertKeyWords(byte[] bArr, int[] iArr, int i) {
        if (bArr.length == 16) {
            int[] iArr2 = new int[((i + 1) << 2)];
            int i2 = 1;
            // i3 starts at the last round's words; the output takes those first, then walks back
            // four words per round.
            int i3 = i << 2;
            iArr2[0] = iArr[i3];
            iArr2[1] = iArr[i3 + 1];
            iArr2[2] = iArr[i3 + 2];
            iArr2[3] = iArr[i3 + 3];
            int i4 = 4;
            i3 -= 4;
            while (i2 < i) {
                int i5 = iArr[i3];
                byte[] bArr2 = sbox;
                int[] iArr3 = invMix;
                // Indexing the mix tables by sbox of each byte applies InvMixColumns to the raw
                // word, because the tables were stored under S-box indices; the rotated tables put
                // each byte's column in its position.
                iArr2[i4] = iArr3[bArr2[i5 >>> 24] & 255] ^ invMixRot8[bArr2[(i5 >>> 16) & 255] & 255] ^ invMixRot16[bArr2[(i5 >>> 8) & 255] & 255];
                iArr2[i4] = invMixRot24[bArr2[i5 & 255] & 255] ^ iArr2[i4];
                int i6 = i4 + 1;
                int i7 = iArr[i3 + 1];
                iArr2[i6] = (invMixRot8[bArr2[(i7 >>> 16) & 255] & 255] ^ invMix[bArr2[i7 >>> 24] & 255]) ^ invMixRot16[bArr2[(i7 >>> 8) & 255] & 255];
                iArr2[i6] = invMixRot24[bArr2[i7 & 255] & 255] ^ iArr2[i6];
                int i8 = i6 + 1;
                int i9 = iArr[i3 + 2];
                iArr2[i8] = (invMix[bArr2[i9 >>> 24] & 255] ^ invMixRot8[bArr2[(i9 >>> 16) & 255] & 255]) ^ invMixRot16[bArr2[(i9 >>> 8) & 255] & 255];
                iArr2[i8] = invMixRot24[bArr2[i9 & 255] & 255] ^ iArr2[i8];
                int i10 = i8 + 1;
                int i11 = iArr[i3 + 3];
                iArr2[i10] = (invMix[bArr2[i11 >>> 24] & 255] ^ invMixRot8[bArr2[(i11 >>> 16) & 255] & 255]) ^ invMixRot16[bArr2[(i11 >>> 8) & 255] & 255];
                iArr2[i10] = invMixRot24[bArr2[i11 & 255] & 255] ^ iArr2[i10];
                i2++;
                i4 = i10 + 1;
                i3 -= 4;
            }
            // The first round key ends the schedule unchanged, just as the last one began it.
            iArr2[i4] = iArr[i3];
            iArr2[i4 + 1] = iArr[i3 + 1];
            iArr2[i4 + 2] = iArr[i3 + 2];
            iArr2[i4 + 3] = iArr[i3 + 3];
            return iArr2;
        }
        throw new IllegalArgumentException();
    }

    public static byte[][] splitWords(int i) {
        byte[][] bArr = new byte[4][];
        for (int i2 = 0; i2 < 4; i2++) {
            int i3 = i >>> (i2 * 8);
            bArr[i2] = new byte[]{};
        }
        return bArr;
    }

    // Fills the S-box by walking the field with generator 3 and its inverse.
    private static void buildTables() {
        // b steps through powers of 3, and b2 through the matching powers of its inverse, so b2 is
        // the inverse of b at each step.
        byte b = 1;
        byte b2 = 1;
        byte[] bArr;
        int i;
        do {
            b = (byte) (((b & 128) != 0 ? 27 : 0) ^ ((b << 1) ^ b));
            byte b3 = (byte) (b2 ^ (b2 << 1));
            byte b4 = (byte) (b3 ^ (b3 << 2));
            byte b5 = (byte) (b4 ^ (b4 << 4));
            b2 = (byte) (b5 ^ ((b5 & 128) != 0 ? 9 : 0));
            bArr = sbox;
            i = b & 255;
            // The affine step XORs the inverse with 99 and its four left rotations; the loop stops
            // when b returns to 1, after 255 steps.
            bArr[i] = (byte) (b2 ^ 99 ^ rotateByte(b2, 1) ^ rotateByte(b2, 2) ^ rotateByte(b2, 3) ^ rotateByte(b2, 4));
        } while (i != 1);
        // 0 has no inverse and the walk never reaches it, so its entry is set here.
        bArr[0] = 99;
    }

    private static void buildRcon(int i) {
        int[] iArr = roundConstants;
        // 16777216 is 1 << 24. For example, the eighth doubling gives 256, which reduces to 27 and
        // is stored at index 8.
        iArr[0] = 16777216;
        int i2 = 1;
        for (int i3 = 1; i3 < 10; i3++) {
            i2 <<= 1;
            if (i2 >= 256) {
                i2 ^= i;
            }
            iArr[i3] = i2 << 24;
        }
    }

    /**
     * Shifts within a byte without masking; bits above 7 stay in the int and are dropped by the
     * caller's (byte) cast.
     */
    private static int rotateByte(byte b, int i) {
        int i2 = b & 255;
        return (i2 << i) | (i2 >> (8 - i));
    }
}
