// Stand-in for the missing string-hiding runtime's decoding state (outside code that can't be had):
// a plain holder of the fields that its callers read and write.
package o;

public final class setRepeatMode {
    public int getInstance;
    public char loadSuccess;
    public int minionCatch;
    public int position;
    public char sourceChar;
    public int rotation;
}
