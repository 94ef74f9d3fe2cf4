package o;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

// Reads 16-byte blocks from the wrapped stream and decrypts them with a table-based
// block cipher whose state words are addressed through permuted indices.
public class DecryptingInputStream extends FilterInputStream {
    private final byte[][] invKeyIndices;

    public DecryptingInputStream(InputStream in, int rounds, byte[] secretKey, byte[][] keyIndices, int updateKeyTime, int decryptKeyTime) {
        super(new BufferedInputStream(in, 4096));
        this.rounds = rounds;

        roundKeys = CipherTables.expandKey(secretKey, rounds);
        invKeyIndices = buildInverseIndices(keyIndices);
        resetPeriod = updateKeyTime;
        this.maxCounter = decryptKeyTime;
    }

    public DecryptingInputStream(InputStream in, int rounds, byte[] secretKey, byte[][] keyIndices) {
        this(in, rounds, secretKey, keyIndices, 100, 100);
    }

    @Override
    public int read() throws IOException {
        fillBuffer();
        if (outPos >= outLimit) {
            return -1;
        }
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
                return i == offset ? -1 : len - (end - i);
            }
            buf[i] = outputBlock[outPos++];
        }
        return len;
    }

    @Override
    public long skip(long n) throws IOException {
        long skipped;
        for (skipped = 0; skipped < n && read() != -1; skipped++){
        }
        return skipped;
    }
    @Override
    public int available() throws IOException {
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
    private final byte[] inputBlock = new byte[AES_BLOCK_SIZE];
    private final byte[] outputBlock = new byte[AES_BLOCK_SIZE];

    private int blockCounter = 1;

    private final int resetPeriod;

    private final int maxCounter;

    private int pendingByte = Integer.MAX_VALUE;

    private int outPos = 16;
    private int outLimit = 16;

    private int fillBuffer() throws IOException {
        if (pendingByte == Integer.MAX_VALUE) {
            pendingByte = in.read();
        }

        if (outPos == 16) {
            inputBlock[0] = (byte) pendingByte;
            if (pendingByte < 0) {
                throw new IllegalStateException("unexpected block size");
            }
            int n = 1;
            while (n < AES_BLOCK_SIZE) {
                int k = in.read(inputBlock, n, 16 - n);
                if (k <= 0) {
                    break;
                }
                n += k;
            }
            if (n < 16) {
                throw new IllegalStateException("unexpected block size");
            }

            // Unless both periods are equal, only the first resetPeriod blocks of each
            // maxCounter-block cycle are decrypted; the others are copied unchanged.
            if (resetPeriod == maxCounter) {
                decryptBlock(inputBlock, 0, outputBlock, 0);
            } else {
                if (blockCounter <= resetPeriod) {
                    decryptBlock(inputBlock, 0, outputBlock, 0);
                } else {
                    System.arraycopy(inputBlock, 0, outputBlock, 0, inputBlock.length);
                }
                advanceBlockCounter();
            }
            pendingByte = in.read();
            outPos = 0;
            outLimit = pendingByte < 0 ?
                    AES_BLOCK_SIZE - (outputBlock[15] & 0xff) : 16;
        }
        return outLimit;
    }

    private void decryptBlock(byte[] inBlock, int inOffset,
                              byte[] outBlock, int outOffset) {
        int[] s = state;
        s[0] = inBlock[inOffset + 0] << 24 | (inBlock[inOffset + 1] & 0xff) << 16 | (inBlock[inOffset + 2] & 0xff) << 8 | (inBlock[inOffset + 3] & 0xff);
        s[1] = inBlock[inOffset + 4] << 24 | (inBlock[inOffset + 5] & 0xff) << 16 | (inBlock[inOffset + 6] & 0xff) << 8 | (inBlock[inOffset + 7] & 0xff);
        s[2] = inBlock[inOffset + 8] << 24 | (inBlock[inOffset + 9] & 0xff) << 16 | (inBlock[inOffset + 10] & 0xff) << 8 | (inBlock[inOffset + 11] & 0xff);
        s[3] = inBlock[inOffset + 12] << 24 | (inBlock[inOffset + 13] & 0xff) << 16 | (inBlock[inOffset + 14] & 0xff) << 8 | (inBlock[inOffset + 15] & 0xff);

        s[0] ^= roundKeys[0];
        s[1] ^= roundKeys[1];
        s[2] ^= roundKeys[2];
        s[3] ^= roundKeys[3];

        int round = 1;
        int kOffset = round << 2;
        while (round < rounds) {
            int t0 = decTable0[s[invKeyIndices[0][0]] >>> 24] ^ decTable1[(s[invKeyIndices[1][0]] >>> 16) & 0xff] ^ decTable2[(s[invKeyIndices[2][0]] >>> 8) & 0xff] ^ decTable3[s[invKeyIndices[3][0]] & 0xff] ^ roundKeys[kOffset + 0];
            int t1 = decTable0[s[invKeyIndices[0][1]] >>> 24] ^ decTable1[(s[invKeyIndices[1][1]] >>> 16) & 0xff] ^ decTable2[(s[invKeyIndices[2][1]] >>> 8) & 0xff] ^ decTable3[s[invKeyIndices[3][1]] & 0xff] ^ roundKeys[kOffset + 1];
            int t2 = decTable0[s[invKeyIndices[0][2]] >>> 24] ^ decTable1[(s[invKeyIndices[1][2]] >>> 16) & 0xff] ^ decTable2[(s[invKeyIndices[2][2]] >>> 8) & 0xff] ^ decTable3[s[invKeyIndices[3][2]] & 0xff] ^ roundKeys[kOffset + 2];
            int t3 = decTable0[s[invKeyIndices[0][3]] >>> 24] ^ decTable1[(s[invKeyIndices[1][3]] >>> 16) & 0xff] ^ decTable2[(s[invKeyIndices[2][3]] >>> 8) & 0xff] ^ decTable3[s[invKeyIndices[3][3]] & 0xff] ^ roundKeys[kOffset + 3];
            s[0] = t0;
            s[1] = t1;
            s[2] = t2;
            s[3] = t3;

            kOffset += 4;
            round++;
        }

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
        if (blockCounter < maxCounter) {
            blockCounter++;
        } else {
            blockCounter = 1;
        }
    }
}
