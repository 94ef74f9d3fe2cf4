// Stand-in for the missing string-hiding runtime's decoding steps (outside code that can't be had):
// they have no payload to work on, decode nothing and throw.
package o;

public final class MediaBrowserCompatServiceBinderWrapper {
  private MediaBrowserCompatServiceBinderWrapper() {
  }

  public static int deleteDirectoryFromInternalStoragedefault() {
    throw new IllegalStateException("hidden strings cannot be decoded: no payload");
  }
}
