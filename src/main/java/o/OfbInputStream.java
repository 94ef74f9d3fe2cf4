/*
 * Runs an input stream of 8-byte blocks through a block cipher and serves the result through the
 * usual InputStream read calls. fillBlock reads one block from a buffered source and transforms it
 * with BlockCipher, using key tables from CipherState. It then reads one byte ahead to spot the
 * last block, whose final byte gives how many padding bytes to drop. In mode 2 each transformed
 * block is XORed with the previous raw input block, seeded by the IV. When period differs from
 * maxPeriod, only the first period blocks of each maxPeriod-block cycle are transformed, and the
 * rest pass through unchanged.
 */
package o;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class OfbInputStream
extends FilterInputStream {

    private final int roundCount;

    private byte[] block;
    private byte[] feedback;

    private byte[] savedBlock;
    private int position;
    private int blockLength;
    private CipherState cipherState;
    private int mode;

    private int nextByte;
    private final int period;
    private final int maxPeriod;
    private int blockCounter = 1;
    private int[] tempOut;

    public OfbInputStream(InputStream in, final int[] key, byte[] iv, int rounds, boolean useNewKeySchedule, int mode) {
        this(in,  key, iv, rounds, useNewKeySchedule, mode, 100, 100);
    }

    public OfbInputStream(InputStream in, final int[] key, byte[] iv, int rounds, boolean useNewKeySchedule, int mode,  int period,  int maxPeriod) {
        super(new BufferedInputStream(in, 4*1024));

        // Integer.MAX_VALUE marks that no lookahead byte has been read yet; in.read only returns
        // -1 to 255, so the marker cannot clash with real data.
        nextByte = Integer.MAX_VALUE;
        // Rounds are clamped to 3..16, so 1 becomes 3 and 20 becomes 16.
        roundCount = Math.min(Math.max(rounds, 3), 16);

        block = new byte[8];
        feedback = new byte[8];
        savedBlock = new byte[8];

        tempOut = new int[2];

        // Starting with position equal to the block length makes the first read fill a block.
        position = block.length;
        blockLength = block.length;

        this.mode = mode;
        // mode 2 chains each block with the previous ciphertext block, starting from the IV
        if(mode==2) {
             System.arraycopy(iv, 0, this.feedback, 0, 8);
        }
        this.cipherState = new CipherState(key, roundCount, true, useNewKeySchedule);
        this.period = period;
        this.maxPeriod = maxPeriod;
    }

    @Override
    public int read() throws IOException {
        this.fillBlock();
        if (this.position >= this.blockLength) {
            return -1;
        }
        byte x0 = this.block[this.position++];

        return x0 & 0xFF;
    }

    @Override
    public int read(byte b[], int offset, int len) throws IOException {
        final int min = offset;
        final int max = offset + len;
        for (int i = min; i < max; i++) {
            this.fillBlock();
            if (this.position >= this.blockLength) {
                // Returns -1 only if nothing was copied, otherwise the count so far; for example
                // offset 2, len 10, stopping at i=7 gives 10-(12-7)=5.
                return min == i ? -1 : len - (max - i);
            }
            b[i] = this.block[this.position++];
        }
        return len;
    }

    @Override
    public long skip(long length) throws IOException {
        long i = 0;
        while (i < length && this.read() != -1) {
            i++;
        }
        return i;
    }

    @Override
    public int available() throws IOException {
        this.fillBlock();
        // Counts only bytes left in the current block, at most 8, not what the source still holds.
        return this.blockLength - this.position;
    }

    @Override
    public boolean markSupported() {
        return false;
    }

    private void processBlock() {
        if (this.mode == 2) {
            // The block as read is saved before the transform and becomes the feedback only after
            // the XOR, so the next block chains to this raw input.
            System.arraycopy(this.block, 0, this.savedBlock, 0, this.block.length);
        }

        // Packs the bytes big-endian into two ints; the masks stop negative bytes from
        // sign-extending into higher bits.
        int x0 = ((this.block[0] << 24) & 0xFF000000) + ((this.block[1] << 16) & 0xFF0000) + ((this.block[2] << 8) & 0xFF00) + ((this.block[3]) & 0xFF);
        int x1 = ((this.block[4] << 24) & 0xFF000000) + ((this.block[5] << 16) & 0xFF0000) + ((this.block[6]<< 8) & 0xFF00) + ((this.block[7]) & 0xFF);

        BlockCipher.encryptBlock(x0, x1, false, this.roundCount, this.cipherState.firstKeyTable, this.cipherState.secondKeyTable, this.tempOut);
        x0 = this.tempOut[0];
        x1 = this.tempOut[1];

        this.block[0] = (byte) (x0 >> 24);
        this.block[1] = (byte) (x0 >> 16);
        this.block[2] = (byte) (x0 >> 8);
        this.block[3] = (byte) x0;
        this.block[4] = (byte) (x1 >> 24);
        this.block[5] = (byte) (x1 >> 16);
        this.block[6] = (byte) (x1 >> 8);
        this.block[7] = (byte) x1;

        if (this.mode == 2) {
            this.xorBlockWithFeedback();
            System.arraycopy(this.savedBlock, 0, this.feedback, 0, this.savedBlock.length);
        }
    }

    private void xorBlockWithFeedback() {
        for (int i = 0; i < 8; i++) {
            this.block[i] ^= this.feedback[i];
        }
    }

    private int fillBlock() throws IOException {
        if (this.nextByte == Integer.MAX_VALUE) {
            this.nextByte = in.read();
        }

        // A new block is read only when position is exactly 8; once a padded last block is used
        // up, position stays below 8 and reads keep returning -1.
        if (this.position == 8) {
            this.block[0] = (byte) nextByte;

            if (nextByte >= 0) {
                int total = 1;
                while (total < 8) {
                    int inBytes = in.read(this.block, total, 8 - total);
                    if (inBytes <= 0) {
                        break;
                    }
                    total += inBytes;
                }
                // A block cut short by end of input throws instead of returning partial data.
                if (total < 8) {
                    throw new IllegalStateException("unexpected block size");
                }

                // with period < maxPeriod only the first blocks of each cycle are decrypted
                if(this.period== this.maxPeriod){
                    this.processBlock();
                }else{
                    // With period 3 and maxPeriod 5, the counter runs 1..5: blocks 1-3 are
                    // transformed, 4-5 pass raw, then advancePeriod resets the counter to 1.
                    if(this.blockCounter <= this.period){
                        this.processBlock();
                    }
                    this.advancePeriod();
                }


                // A negative lookahead means the block just filled is the last one.
                nextByte = in.read();

                this.position = 0;
                this.blockLength = 8;
                // For example, a last byte of 3 leaves 5 usable bytes in the final block.
                if (nextByte < 0) {
                    // the last byte of the final block holds the padding length
                    this.blockLength = 8 - (this.block[7] & 0xFF);
                }
            } else {
                throw new IllegalStateException("unexpected block size");
            }
        }

        return this.blockLength;
    }

    private void advancePeriod() {
        if(this.blockCounter < this.maxPeriod){
            this.blockCounter++;
        }else{
            this.blockCounter = 1;
        }
    }
}
