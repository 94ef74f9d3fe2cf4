// Stand-in for androidx.ads:ads-identifier (not served): the advertising ID a provider gives.
package androidx.ads.identifier;

public abstract class AdvertisingIdInfo {
    public abstract String getId();

    public abstract String getProviderPackageName();

    public abstract boolean isLimitAdTrackingEnabled();

    abstract static class Builder {
        abstract Builder setId(String id);

        abstract Builder setProviderPackageName(String providerPackageName);

        abstract Builder setLimitAdTrackingEnabled(boolean limitAdTrackingEnabled);

        abstract AdvertisingIdInfo build();
    }
}
