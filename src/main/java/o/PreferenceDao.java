package o;

public interface PreferenceDao {

    void insertPreference(Preference preference);

    Long getLongValue(String key);
}
