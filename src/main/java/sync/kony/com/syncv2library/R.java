package sync.kony.com.syncv2library;

public final class R {
    public static final class string {
        public static int app_name1 = com.wellato.sdk.R.string.app_name1;
    }
}
