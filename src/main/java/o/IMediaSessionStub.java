package o;

public class IMediaSessionStub {
    public int endPos;
    public int cursorPos;
    public int seed;
    public int key;
    public int index;
}
