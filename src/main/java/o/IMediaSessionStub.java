/*
 * Mutable holder of eight public int fields, each starting at zero.
 */
package o;

public class IMediaSessionStub {
    public int endPos;
    public int cursorPos;
    public int seed;
    public int key;
    public int index;
    public int position;
    public int c;
    public int e;
}
