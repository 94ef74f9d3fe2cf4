/*
 * Encrypts or decrypts a block of two 32-bit halves with a Feistel network whose round function
 * mixes four S-box tables, ending with two whitening keys.
 */
package o;

public class BlockCipher {

    /**
     * Runs a Feistel network over two 32-bit halves; keys are reversed for the opposite direction.
     */
    public static void encryptBlock(
            int inLeft,
            int inRight,
            boolean forward,
            int rounds,
            int[] keys,
            int[][] sBoxes,
            int[] output
    ) {
        // keys needs at least rounds + 2 entries; the in-place reversal changes the caller's array
        // until the matching reversal below undoes it.
        if (!forward) reverseArray(keys);
        for (int i = 0; i < rounds; i++) {
            int prevRight = inRight;
            inRight = inLeft ^ keys[i];
            inLeft = prevRight ^ sBoxRound(inRight, sBoxes);
        }
        inLeft = inLeft ^ keys[(keys.length - 2)];
        inRight = inRight ^ keys[(keys.length - 1)];
        if (!forward) reverseArray(keys);
        // Writing the halves out swapped cancels the swap made by the last round.
        output[0] = inRight;
        output[1] = inLeft;
    }

    private static void reverseArray(int[] array) {
        for (int i = 0; i < array.length / 2; i++) {
            int temp = array[i];
            array[i] = array[(array.length - i - 1)];
            array[(array.length - i - 1)] = temp;
        }
    }

    private static int sBoxRound(int data, int[][] sBoxes) {
        // Each byte of data, high byte first, indexes one table, and the results combine as ((s0 +
        // s1) ^ s2) + s3 with int wraparound.
        return (
                (sBoxes[0][(data >>> 24 & 0xFF)] + sBoxes[1][(data >>> 16 & 0xFF)])
                        ^ sBoxes[2][(data >>> 8 & 0xFF)]
        ) + sBoxes[3][(data & 0xFF)];
    }
}
