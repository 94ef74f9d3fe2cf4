// Stand-in for the missing string-hiding runtime's decoding state (outside code that can't be had):
// a plain holder of the fields that its callers read and write.
package o;

public final class MediaControllerCompat {
  public int a;
  public int count;
  public int e;
  public int element;
  public int index;
  public int length;
  public int level;
  public int mode;
  public int position;
  public int values;
}
