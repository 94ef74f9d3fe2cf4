package o;

@Deprecated
public final class onServiceConnected {
    protected Boolean flag = false;
    protected String name;

    public onServiceConnected() {
    }

    public onServiceConnected(MediaBrowserCompatMediaBrowserImplApi21 mediaBrowserCompatMediaBrowserImplApi21) {
        MediaBrowserCompatMediaBrowserImplApi21.deleteImagesFromInternalStoragedefault(mediaBrowserCompatMediaBrowserImplApi21);
        this.flag = MediaBrowserCompatMediaBrowserImplApi21.bitmapToByteArray(mediaBrowserCompatMediaBrowserImplApi21);
        this.name = MediaBrowserCompatMediaBrowserImplApi21.byteArrayToBitmap(mediaBrowserCompatMediaBrowserImplApi21);
    }

    public final onServiceConnected setName(String str) {
        this.name = str;
        return this;
    }
}
