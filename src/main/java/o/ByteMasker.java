package o;

public class ByteMasker {

    /** XORs every byte whose index bit is set in {@code mask} with {@code key}. */
    public static void applyMask(byte[] dataToMask, byte key, long mask) {
        for (int pos = 0; pos < dataToMask.length; pos++) {
            if (((1L << pos) & mask) != 0L) {
                // 1L << pos wraps at 64 in Java, so byte 64 reuses mask bit 0.
                dataToMask[pos] ^= key;
            }
        }
    }

}
