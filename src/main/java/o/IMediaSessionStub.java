package o;

public class IMediaSessionStub {
    public int endPos;
    public int cursorPos;
}
