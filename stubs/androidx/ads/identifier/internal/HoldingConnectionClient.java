// Stand-in for androidx.ads:ads-identifier's HoldingConnectionClient (not served): the held connection to an
// advertising-ID provider. No provider is installed (see AdvertisingIdClient), so none is ever made.
package androidx.ads.identifier.internal;

public class HoldingConnectionClient {
}
