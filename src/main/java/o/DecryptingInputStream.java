/*
 * Decrypts a byte stream block by block as it is read. The 16-byte mode runs a key schedule from
 * CipherTables through permuted table lookups. The 8-byte mode runs a 64-bit Feistel cipher that
 * can chain each block to the previous ciphertext. Every read path goes through fillBuffer, which
 * keeps one byte of lookahead so it can tell when a block is the last one and strip its padding. A
 * block counter can leave some blocks in each cycle undecrypted.
 */
package o;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

// Reads 16-byte blocks from the wrapped stream and decrypts them with a table-based
// block cipher whose state words are addressed through permuted indices; the other
// constructors read 8-byte blocks and decrypt them with a 64-bit Feistel cipher instead.
public class DecryptingInputStream extends FilterInputStream {
    /**
     * Row r, entry j tells decryptBlock which state word feeds byte r of output word j. It is null
     * in 8-byte mode.
     */
    private final byte[][] invKeyIndices;

    public DecryptingInputStream(InputStream in, int rounds, byte[] secretKey, byte[][] keyIndices, int updateKeyTime, int decryptKeyTime) {
        // Setting outPos and outLimit to blockSize marks the output block as used up, so the first
        // read triggers a block fetch.
        super(new BufferedInputStream(in, 4096));
        this.rounds = rounds;
        blockSize = AES_BLOCK_SIZE;
        inputBlock = new byte[blockSize];
        outputBlock = new byte[blockSize];
        outPos = blockSize;
        outLimit = blockSize;

        roundKeys = CipherTables.expandKey(secretKey, rounds);
        // Each keyIndices row is inverted, so the rows must be permutations of 0..n-1.
        invKeyIndices = buildInverseIndices(keyIndices);
        resetPeriod = updateKeyTime;
        this.maxCounter = decryptKeyTime;
    }

    public DecryptingInputStream(InputStream in, int rounds, byte[] secretKey, byte[][] keyIndices) {
        // With both periods equal to 100, the counter never runs and every block is decrypted.
        this(in, rounds, secretKey, keyIndices, 100, 100);
    }

    public DecryptingInputStream(InputStream in, int[] keys, int keyLength, byte[] verifier, int rounds, int cipherMode, int resetCount, int cycleLength) {
        super(new BufferedInputStream(in, 4096));
        this.blockSize = 8;
        this.inputBlock = new byte[8];
        this.outputBlock = new byte[8];
        this.iv = new byte[8];
        this.savedIv = new byte[8];
        this.outPos = 8;
        this.outLimit = 8;
        // Clamps the round count to 5..16, so 3 becomes 5 and 20 becomes 16.
        this.rounds = Math.min(Math.max(rounds, 5), 16);
        this.mode = cipherMode;
        if (this.mode == 3) {
            // Only chained mode 3 uses an initial vector, taken from the first 8 bytes of
            // verifier.
            System.arraycopy(verifier, 0, this.iv, 0, 8);
        }

        // Masking with 4294967295L stops sign extension, so a negative keys[1] such as -1 cannot
        // set the high 32 bits that come from keys[0].
        this.setKeys(((long) keys[0] & 4294967295L) << 32 | (long) keys[1] & 4294967295L, keyLength);
        // A null roundKeys is what makes decrypt() choose the 8-byte Feistel path.
        this.roundKeys = null;
        this.invKeyIndices = null;
        this.resetPeriod = resetCount;
        this.maxCounter = cycleLength;
    }

    public DecryptingInputStream(InputStream in, int[] keys, StreamHeader header, int rounds) {
        this(in, keys, header.length, header.data, rounds, 3, 100, 100);
    }

    @Override
    public int read() throws IOException {
        fillBuffer();
        if (outPos >= outLimit) {
            return -1;
        }
        // Masking with 0xff returns the byte as 0..255, so -1 means end of data only.
        return outputBlock[outPos++] & 0xff;
    }

    @Override
    public int read(byte[] buf) throws IOException {
        return read(buf, 0, buf.length);
    }

    @Override
    public int read(byte[] buf, int offset, int len) throws IOException {
        int end = offset + len;
        for (int i = offset; i < end; i++) {
            fillBuffer();
            if (outPos >= outLimit) {
                // Returns -1 only when nothing was copied; otherwise it returns i - offset. For
                // example, with offset 2 and len 10, stopping at i=5 returns 3.
                return i == offset ? -1 : len - (end - i);
            }
            buf[i] = outputBlock[outPos++];
        }
        return len;
    }

    @Override
    public long skip(long n) throws IOException {
        long skipped;
        // Skips by reading one byte at a time, so n <= 0 skips nothing and returns 0.
        for (skipped = 0; skipped < n && read() != -1; skipped++){
        }
        return skipped;
    }
    @Override
    public int available() throws IOException {
        // May block while the next whole block is read, then reports the bytes left in the current
        // decrypted block.
        fillBuffer();
        return outLimit - outPos;
    }

    @Override
    public boolean markSupported() {
        return false;
    }

    @Override
    public void close() throws IOException {
        super.close();
    }

    @Override
    public synchronized void mark(int limit) {
    }

    @Override
    public synchronized void reset() {
    }

    private byte[][] buildInverseIndices(byte[][] keyIndices) {
        byte[][] inv = new byte[keyIndices.length][];
        for (int i = 0; i < keyIndices.length; i++) {
            inv[i] = new byte[keyIndices[i].length];
            for (int j = 0; j < keyIndices[i].length; j++) {
                // Stores position j at the slot named by the value. For example, row {1,2,3,0}
                // becomes {3,0,1,2}.
                inv[i][keyIndices[i][j]] = (byte)(j);
            }
        }
        return inv;
    }

    private static final byte[] inverseSbox = CipherTables.invSbox;

    private static final int[] decTable0 = CipherTables.te0;
    private static final int[] decTable1 = CipherTables.te1;
    private static final int[] decTable2 = CipherTables.te2;
    private static final int[] decTable3 = CipherTables.te3;

    private static final int NUM_WORDS = 4;
    private static final int AES_BLOCK_SIZE = 16;

    private final int rounds;

    private final int[] roundKeys;

    private final int[] state = new int[NUM_WORDS];
    private final int blockSize;
    private final byte[] inputBlock;
    private final byte[] outputBlock;

    /**
     * (sqrt(5)-1)*2^15 is about 40503.47, which truncates to 40503 and wraps in the short cast to
     * -25033.
     */
    private static final short delta = (short) ((int) ((Math.sqrt(5.0D) - 1.0D) * Math.pow(2.0D, 15.0D)));
    private int mode;
    private byte[] iv;
    private byte[] savedIv;
    private int key0;
    private int key1;
    private int key2;
    private int key3;

    /**
     * Counts 1..maxCounter within the current cycle and starts at the first block.
     */
    private int blockCounter = 1;

    private final int resetPeriod;

    private final int maxCounter;

    /**
     * Integer.MAX_VALUE means no lookahead byte has been read yet. Otherwise this holds the first
     * byte of the next block, or -1 at end of stream.
     */
    private int pendingByte = Integer.MAX_VALUE;

    private int outPos;
    private int outLimit;

    private int fillBuffer() throws IOException {
        if (pendingByte == Integer.MAX_VALUE) {
            pendingByte = in.read();
        }

        // A new block is fetched only after every byte of the current one has been handed out.
        if (outPos == blockSize) {
            inputBlock[0] = (byte) pendingByte;
            // The stream must hold at least one more full block here; end of stream at a block
            // boundary is reported as an error.
            if (pendingByte < 0) {
                throw new IllegalStateException("unexpected block size");
            }
            int n = 1;
            while (n < blockSize) {
                // in.read may return fewer bytes than asked, so the loop keeps reading until the
                // block is full or the stream ends.
                int k = in.read(inputBlock, n, blockSize - n);
                if (k <= 0) {
                    break;
                }
                n += k;
            }
            if (n < blockSize) {
                // The encrypted length must be a whole number of blocks.
                throw new IllegalStateException("unexpected block size");
            }

            // Unless both periods are equal, only the first resetPeriod blocks of each
            // maxCounter-block cycle are decrypted; the others are copied unchanged.
            if (resetPeriod == maxCounter) {
                decrypt();
            } else {
                if (blockCounter <= resetPeriod) {
                    decrypt();
                } else {
                    System.arraycopy(inputBlock, 0, outputBlock, 0, inputBlock.length);
                }
                advanceBlockCounter();
            }
            // Reads one byte ahead so the last block can be recognised before it is handed out.
            pendingByte = in.read();
            outPos = 0;
            outLimit = pendingByte < 0 ?
                    blockSize - (outputBlock[blockSize - 1] & 0xff) : blockSize;
        }
        return outLimit;
    }

    private void decrypt() {
        if (roundKeys != null) {
            decryptBlock(inputBlock, 0, outputBlock, 0);
        } else {
            // The Feistel path works in place on outputBlock, so the ciphertext is copied there
            // first.
            System.arraycopy(inputBlock, 0, outputBlock, 0, 8);
            processBlock();
        }
    }

    private void setKeys(long k, int keyLength) {
        if (keyLength == 0) {
            this.setKeys(k);
        } else {
            // Only the low 32 bits of k feed key0, key1 and key2, mixed with keyLength; key3 is
            // the high word.
            this.key0 = (int) k;
            this.key1 = (int) k * keyLength;
            this.key2 = (int) k ^ keyLength;
            this.key3 = (int) (k >> 32);
        }
    }

    private void setKeys(long k) {
        this.key0 = (int) k;
        // The arithmetic shift keeps k's sign. key1 is the high 32 bits of delta times the shifted
        // value, and key3 is the low 32 bits of shifted plus delta.
        long shifted = k >> 3;
        this.key1 = (int) ((long) delta * shifted >> 32);
        this.key2 = (int) (k >> 32);
        this.key3 = (int) (shifted + (long) delta);
    }

    /**
     * Decrypts the buffered 8-byte block; in mode 3 it is chained with the previous block.
     */
    private void processBlock() {
        byte[] buffer = outputBlock;
        if (this.mode == 3) {
            // The ciphertext is saved before it is overwritten so it can become the chaining
            // vector for the next block.
            System.arraycopy(buffer, 0, this.savedIv, 0, buffer.length);
        }

        // Packs bytes 0..3 and 4..7 into big-endian words.
        int v0 = (buffer[0] << 24 & -16777216) + (buffer[1] << 16 & 16711680) + (buffer[2] << 8 & '\uff00') + (buffer[3] & 255);
        int v1 = (buffer[4] << 24 & -16777216) + (buffer[5] << 16 & 16711680) + (buffer[6] << 8 & '\uff00') + (buffer[7] & 255);

        for (int n = 0; n < this.rounds; ++n) {
            // The round multiplier counts down from rounds to 1, so the per-round sums are undone
            // in reverse order. delta is negative and is widened to int here.
            v1 -= (this.rounds - n) * delta + v0 ^ (v0 << 4) + this.key2 ^ (v0 >>> 5) + this.key3;
            v0 -= (v1 << 4) + this.key0 ^ delta * (this.rounds - n) + v1 ^ (v1 >>> 5) + this.key1;
        }

        buffer[0] = (byte) (v0 >> 24);
        buffer[1] = (byte) (v0 >> 16);
        buffer[2] = (byte) (v0 >> 8);
        buffer[3] = (byte) v0;
        buffer[4] = (byte) (v1 >> 24);
        buffer[5] = (byte) (v1 >> 16);
        buffer[6] = (byte) (v1 >> 8);
        buffer[7] = (byte) v1;
        if (this.mode == 3) {
            // Chaining step: XOR the previous ciphertext into the result, then keep this block's
            // ciphertext for the next call.
            this.xorBufferWithIv();
            System.arraycopy(this.savedIv, 0, this.iv, 0, this.savedIv.length);
        }
    }

    private void xorBufferWithIv() {
        for (int i = 0; i < 8; ++i) {
            outputBlock[i] ^= this.iv[i];
        }
    }

    private void decryptBlock(byte[] inBlock, int inOffset,
                              byte[] outBlock, int outOffset) {
        int[] s = state;
        // Packs the 16 bytes into four big-endian words in the shared state array.
        s[0] = inBlock[inOffset + 0] << 24 | (inBlock[inOffset + 1] & 0xff) << 16 | (inBlock[inOffset + 2] & 0xff) << 8 | (inBlock[inOffset + 3] & 0xff);
        s[1] = inBlock[inOffset + 4] << 24 | (inBlock[inOffset + 5] & 0xff) << 16 | (inBlock[inOffset + 6] & 0xff) << 8 | (inBlock[inOffset + 7] & 0xff);
        s[2] = inBlock[inOffset + 8] << 24 | (inBlock[inOffset + 9] & 0xff) << 16 | (inBlock[inOffset + 10] & 0xff) << 8 | (inBlock[inOffset + 11] & 0xff);
        s[3] = inBlock[inOffset + 12] << 24 | (inBlock[inOffset + 13] & 0xff) << 16 | (inBlock[inOffset + 14] & 0xff) << 8 | (inBlock[inOffset + 15] & 0xff);

        // The first four round-key words are applied before any table round.
        s[0] ^= roundKeys[0];
        s[1] ^= roundKeys[1];
        s[2] ^= roundKeys[2];
        s[3] ^= roundKeys[3];

        int round = 1;
        // Each round uses four key words, so round r starts at 4*r; roundKeys needs at least
        // 4*(rounds+1) entries.
        int kOffset = round << 2;
        while (round < rounds) {
            // Each new word combines one byte from four state words, chosen through invKeyIndices
            // rows 0..3, plus that round's key word.
            int t0 = decTable0[s[invKeyIndices[0][0]] >>> 24] ^ decTable1[(s[invKeyIndices[1][0]] >>> 16) & 0xff] ^ decTable2[(s[invKeyIndices[2][0]] >>> 8) & 0xff] ^ decTable3[s[invKeyIndices[3][0]] & 0xff] ^ roundKeys[kOffset + 0];
            int t1 = decTable0[s[invKeyIndices[0][1]] >>> 24] ^ decTable1[(s[invKeyIndices[1][1]] >>> 16) & 0xff] ^ decTable2[(s[invKeyIndices[2][1]] >>> 8) & 0xff] ^ decTable3[s[invKeyIndices[3][1]] & 0xff] ^ roundKeys[kOffset + 1];
            int t2 = decTable0[s[invKeyIndices[0][2]] >>> 24] ^ decTable1[(s[invKeyIndices[1][2]] >>> 16) & 0xff] ^ decTable2[(s[invKeyIndices[2][2]] >>> 8) & 0xff] ^ decTable3[s[invKeyIndices[3][2]] & 0xff] ^ roundKeys[kOffset + 2];
            int t3 = decTable0[s[invKeyIndices[0][3]] >>> 24] ^ decTable1[(s[invKeyIndices[1][3]] >>> 16) & 0xff] ^ decTable2[(s[invKeyIndices[2][3]] >>> 8) & 0xff] ^ decTable3[s[invKeyIndices[3][3]] & 0xff] ^ roundKeys[kOffset + 3];
            // All four results are computed before any state word changes, because every t reads
            // the old state.
            s[0] = t0;
            s[1] = t1;
            s[2] = t2;
            s[3] = t3;

            kOffset += 4;
            round++;
        }

        // The final round uses the inverse S-box instead of the tables and XORs the last four key
        // words byte by byte.
        int t = roundKeys[kOffset + 0];
        outBlock[outOffset] = (byte) ((t >>> 24) ^ inverseSbox[s[invKeyIndices[0][0]] >>> 24]);
        outBlock[outOffset + 1] = (byte) ((t >>> 16) ^ inverseSbox[(s[invKeyIndices[1][0]] >>> 16) & 0xff]);
        outBlock[outOffset + 2] = (byte) ((t >>> 8) ^ inverseSbox[(s[invKeyIndices[2][0]] >>> 8) & 0xff]);
        outBlock[outOffset + 3] = (byte) (t ^ inverseSbox[s[invKeyIndices[3][0]] & 0xff]);

        t = roundKeys[kOffset + 1];
        outBlock[outOffset + 4] = (byte) ((t >>> 24) ^ inverseSbox[s[invKeyIndices[0][1]] >>> 24]);
        outBlock[outOffset + 5] = (byte) ((t >>> 16) ^ inverseSbox[(s[invKeyIndices[1][1]] >>> 16) & 0xff]);
        outBlock[outOffset + 6] = (byte) ((t >>> 8) ^ inverseSbox[(s[invKeyIndices[2][1]] >>> 8) & 0xff]);
        outBlock[outOffset + 7] = (byte) (t ^ inverseSbox[s[invKeyIndices[3][1]] & 0xff]);

        t = roundKeys[kOffset + 2];
        outBlock[outOffset + 8] = (byte) ((t >>> 24) ^ inverseSbox[s[invKeyIndices[0][2]] >>> 24]);
        outBlock[outOffset + 9] = (byte) ((t >>> 16) ^ inverseSbox[(s[invKeyIndices[1][2]] >>> 16) & 0xff]);
        outBlock[outOffset + 10] = (byte) ((t >>> 8) ^ inverseSbox[(s[invKeyIndices[2][2]] >>> 8) & 0xff]);
        outBlock[outOffset + 11] = (byte) (t ^ inverseSbox[s[invKeyIndices[3][2]] & 0xff]);

        t = roundKeys[kOffset + 3];
        outBlock[outOffset + 12] = (byte) ((t >>> 24) ^ inverseSbox[s[invKeyIndices[0][3]] >>> 24]);
        outBlock[outOffset + 13] = (byte) ((t >>> 16) ^ inverseSbox[(s[invKeyIndices[1][3]] >>> 16) & 0xff]);
        outBlock[outOffset + 14] = (byte) ((t >>> 8) ^ inverseSbox[(s[invKeyIndices[2][3]] >>> 8) & 0xff]);
        outBlock[outOffset + 15] = (byte) (t ^ inverseSbox[s[invKeyIndices[3][3]] & 0xff]);
    }

    private void advanceBlockCounter() {
        // With resetPeriod 2 and maxCounter 4, blocks 1 and 2 are decrypted, 3 and 4 are copied,
        // and the fifth block starts the cycle at 1 again.
        if (blockCounter < maxCounter) {
            blockCounter++;
        } else {
            blockCounter = 1;
        }
    }
}
