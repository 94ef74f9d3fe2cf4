package o;

public final class LocationAvailabilityRequestFactory {

    public static final getRatingType createDefaultRating() {

        return new getRatingType(false, null);
    }

}
