package o;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class DecryptingInputStream extends FilterInputStream {
   private final int resetCount;
   private final int cycleLength;
   private int nextByte;
   private int readPos;
   private byte[] buffer;
   private int validLength;
   private int mode;
   private int blockCount;
   private byte[] iv;
   private byte[] savedIv;
   private int rounds;
   private static final short delta = (short)((int)((Math.sqrt(5.0D) - 1.0D) * Math.pow(2.0D, 15.0D)));
   private int key0;
   private int key1;
   private int key2;
   private int key3;

   public DecryptingInputStream(InputStream in, int[] keys, int keyLength, byte[] verifier, int rounds, int cipherMode, int resetCount, int cycleLength) {
      super(new BufferedInputStream(in, 4096));
      this.nextByte = Integer.MAX_VALUE;
      this.blockCount = 1;
      this.buffer = new byte[8];
      this.iv = new byte[8];
      this.savedIv = new byte[8];
      this.readPos = 8;
      this.validLength = 8;
      this.rounds = Math.min(Math.max(rounds, 5), 16);
      this.mode = cipherMode;
      if (this.mode == 3) {
         System.arraycopy(verifier, 0, this.iv, 0, 8);
      }

      this.setKeys(((long)keys[0] & 4294967295L) << 32 | (long)keys[1] & 4294967295L, keyLength);
      this.resetCount = resetCount;
      this.cycleLength = cycleLength;
   }

   public DecryptingInputStream(InputStream in, int[] keys, StreamHeader header, int rounds) {
      this(in, keys, header.length, header.data, rounds, 3, 100, 100);
   }

   @Override
   public int read() throws IOException {
      this.fillBuffer();
      return this.readPos >= this.validLength ? -1 : this.buffer[this.readPos++] & 255;
   }

   @Override
   public int read(byte[] b, int off, int len) throws IOException {
      for(int i = off; i < off + len; ++i) {
         this.fillBuffer();
         if (this.readPos >= this.validLength) {
            return i == off ? -1 : len - (off + len - i);
         }

         b[i] = this.buffer[this.readPos++];
      }

      return len;
   }

   @Override
   public long skip(long n) throws IOException {
      long i;
      for(i = 0L; i < n && this.read() != -1; ++i) {
         ;
      }

      return i;
   }

   @Override
   public int available() throws IOException {
      this.fillBuffer();
      return this.validLength - this.readPos;
   }

   private void setKeys(long k, int keyLength) {
      if (keyLength == 0) {
         this.setKeys(k);
      } else {
         this.key0 = (int)k;
         this.key1 = (int)k * keyLength;
         this.key2 = (int)k ^ keyLength;
         this.key3 = (int)(k >> 32);
      }

   }

   private void setKeys(long k) {
      this.key0 = (int)k;
      long shifted = k >> 3;
      this.key1 = (int)((long)delta * shifted >> 32);
      this.key2 = (int)(k >> 32);
      this.key3 = (int)(shifted + (long)delta);
   }

   /**
    * Decrypts the buffered 8-byte block; in mode 3 it is chained with the previous block.
    */
   private void processBlock() {
      if (this.mode == 3) {
         System.arraycopy(this.buffer, 0, this.savedIv, 0, this.buffer.length);
      }

      int v0 = (this.buffer[0] << 24 & -16777216) + (this.buffer[1] << 16 & 16711680) + (this.buffer[2] << 8 & '\uff00') + (this.buffer[3] & 255);
      int v1 = (this.buffer[4] << 24 & -16777216) + (this.buffer[5] << 16 & 16711680) + (this.buffer[6] << 8 & '\uff00') + (this.buffer[7] & 255);

      for(int n = 0; n < this.rounds; ++n) {
         v1 -= (this.rounds - n) * delta + v0 ^ (v0 << 4) + this.key2 ^ (v0 >>> 5) + this.key3;
         v0 -= (v1 << 4) + this.key0 ^ delta * (this.rounds - n) + v1 ^ (v1 >>> 5) + this.key1;
      }

      this.buffer[0] = (byte)(v0 >> 24);
      this.buffer[1] = (byte)(v0 >> 16);
      this.buffer[2] = (byte)(v0 >> 8);
      this.buffer[3] = (byte)v0;
      this.buffer[4] = (byte)(v1 >> 24);
      this.buffer[5] = (byte)(v1 >> 16);
      this.buffer[6] = (byte)(v1 >> 8);
      this.buffer[7] = (byte)v1;
      if (this.mode == 3) {
         this.xorBufferWithIv();
         System.arraycopy(this.savedIv, 0, this.iv, 0, this.savedIv.length);
      }

   }

   private void xorBufferWithIv() {
      for(int i = 0; i < 8; ++i) {
         this.buffer[i] ^= this.iv[i];
      }

   }

   private int fillBuffer() throws IOException {
      if (this.nextByte == Integer.MAX_VALUE) {
         this.nextByte = this.in.read();
      }

      if (this.readPos == 8) {
         this.buffer[0] = (byte)this.nextByte;
         if (this.nextByte < 0) {
            throw new IllegalStateException("unexpected block size");
         }

         int offset = 1;
         int load;
         for(; offset < 8 && (load = this.in.read(this.buffer, offset, 8 - offset)) > 0; offset += load) {
            ;
         }

         if (offset < 8) {
            throw new IllegalStateException("unexpected block size");
         }

         if (this.resetCount == this.cycleLength) {
            this.processBlock();
         } else {
            if (this.blockCount <= this.resetCount) {
               this.processBlock();
            }

            this.advanceBlockCount();
         }

         this.nextByte = this.in.read();
         this.readPos = 0;
         this.validLength = this.nextByte < 0 ? 8 - (this.buffer[7] & 255) : 8;
      }

      return this.validLength;
   }

   private void advanceBlockCount() {
      if (this.blockCount < this.cycleLength) {
         ++this.blockCount;
      } else {
         this.blockCount = 1;
      }

   }

   @Override
   public boolean markSupported() {
      return false;
   }
}
