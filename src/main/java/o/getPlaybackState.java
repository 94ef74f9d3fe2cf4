package o;

public final class getPlaybackState {

    public static final getRatingType createDefaultRating() {

        return new getRatingType(false, null);
    }

}
