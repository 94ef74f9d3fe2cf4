package o;

@Deprecated
public final class AuthCredentialsOptionsBuilder {
    protected Boolean flag = false;
    protected String name;

    public AuthCredentialsOptionsBuilder() {
    }

    public AuthCredentialsOptionsBuilder(MediaBrowserCompatMediaBrowserImplApi21 mediaBrowserCompatMediaBrowserImplApi21) {
        MediaBrowserCompatMediaBrowserImplApi21.deleteImagesFromInternalStoragedefault(mediaBrowserCompatMediaBrowserImplApi21);
        this.flag = MediaBrowserCompatMediaBrowserImplApi21.bitmapToByteArray(mediaBrowserCompatMediaBrowserImplApi21);
        this.name = MediaBrowserCompatMediaBrowserImplApi21.byteArrayToBitmap(mediaBrowserCompatMediaBrowserImplApi21);
    }

    public final AuthCredentialsOptionsBuilder setName(String str) {
        this.name = str;
        return this;
    }
}
