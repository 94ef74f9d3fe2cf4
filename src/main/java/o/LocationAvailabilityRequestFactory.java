package o;

public final class LocationAvailabilityRequestFactory {

    public static final getRatingType createDefaultRequest() {

        return new getRatingType(false, null);
    }

}
