// Stand-in for the missing string-hiding runtime's substitution boxes (outside code that can't be
// had): the first commit carries no tables, so they stay unset and nothing is decoded.
package o;

public final class SubstitutionBoxes {
  public static final SubstitutionBoxes instance = new SubstitutionBoxes();
  public int[][] boxes;
}
