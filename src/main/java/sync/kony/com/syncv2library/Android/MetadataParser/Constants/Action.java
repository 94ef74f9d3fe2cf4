package sync.kony.com.syncv2library.Android.MetadataParser.Constants;

/** The table change that an incremental setup's metadata asks for. */
public enum Action {
    CREATE,
    UPDATE,
    DELETE;

    /** The action with the given name (any case), or null when there is none. */
    public static Action lookup(String name) {
        if (name == null) {
            return null;
        }
        for (Action action : values()) {
            if (action.name().equalsIgnoreCase(name)) {
                return action;
            }
        }
        return null;
    }
}
