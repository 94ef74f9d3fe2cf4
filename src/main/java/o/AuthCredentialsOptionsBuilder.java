package o;

@Deprecated
public final class AuthCredentialsOptionsBuilder {
    protected Boolean forceEnableSaveDialog = false;
    protected String logSessionId;

    public AuthCredentialsOptionsBuilder() {
    }

    public AuthCredentialsOptionsBuilder(MediaBrowserCompatMediaBrowserImplApi21 options) {
        MediaBrowserCompatMediaBrowserImplApi21.deleteImagesFromInternalStoragedefault(options);
        this.forceEnableSaveDialog = MediaBrowserCompatMediaBrowserImplApi21.bitmapToByteArray(options);
        this.logSessionId = MediaBrowserCompatMediaBrowserImplApi21.byteArrayToBitmap(options);
    }

    public final AuthCredentialsOptionsBuilder setLogSessionId(String logSessionId) {
        this.logSessionId = logSessionId;
        return this;
    }
}
