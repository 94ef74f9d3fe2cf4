/*
 * Holds three public ints plus two unrelated static helpers: in-place array reversal and a
 * byte-wise table hash.
 */
package o;

public class ShuffleState
{
  public int shuffleIndex;
  public int shuffleDepth;
  public int shuffleEnd;
  
  public static void reverse(int[] paramArrayOfInt)
  {
    int i = 0;
    // Swaps from both ends up to length / 2, so length 5 swaps 0 and 4, 1 and 3, leaving the
    // middle.
    while (i < paramArrayOfInt.length / 2)
    {
      int j = paramArrayOfInt[i];
      paramArrayOfInt[i] = paramArrayOfInt[(paramArrayOfInt.length - i - 1)];
      paramArrayOfInt[(paramArrayOfInt.length - i - 1)] = j;
      i += 1;
    }
  }
  
  // Mixes the four bytes of paramInt through four 256-entry lookup tables.
  public static int tableHash(int paramInt)
  {
    SubstitutionBoxes localSubstitutionBoxes = SubstitutionBoxes.instance;
    // The first two lookups are added, that sum is xored with the third, then the fourth is added.
    return (localSubstitutionBoxes.boxes[0][(paramInt >>> 24 & 0xFF)] + localSubstitutionBoxes.boxes[1][(paramInt >>> 16 & 0xFF)] ^ localSubstitutionBoxes.boxes[2][(paramInt >>> 8 & 0xFF)]) + localSubstitutionBoxes.boxes[3][(paramInt & 0xFF)];
  }
}
