package o;

public class Span {
   public int start;
   public int end;

   /**
    * Reorders chars: those whose mask bit equals {@code bit} fill the first four slots, the rest follow.
    */
   public static char[] permute(long mask, char[] input, int bit) {
      char[] output = new char[input.length];
      int i = 0;
      int lowIdx = 0;
      int highIdx = 4;

      while(true) {
         while(lowIdx < input.length) {
            boolean bitSet = (mask >>> lowIdx & 1L) == (long)bit;
            if (bitSet && i < 4) {
               output[i++] = input[lowIdx++];
            } else if (highIdx < output.length) {
               output[highIdx++] = input[lowIdx++];
            } else {
               output[i++] = input[lowIdx++];
            }
         }

         return output;
      }
   }
}
