package sync.kony.com.syncv2library.Android.Constants;

/**
 * The action a record carries through the ORM, the history table and the upload payload. Each
 * action has a numeric code, which is what the sync tables store.
 */
public enum SDKObjectRecordAction {
    create(1),
    update(2),
    partialupdate(3),
    delete(4),
    read(5),
    deferredcreate(6),
    deferredupdate(7),
    deferreddelete(8),
    dontTrackIntermediateUpdates(9),
    deferredAndDontTrackIntermediateUpdates(10);

    private final int actionCode;

    SDKObjectRecordAction(int actionCode) {
        this.actionCode = actionCode;
    }

    public int getActionCode() {
        return actionCode;
    }

    /** The action stored under the given code, or null when no action has it. */
    public static SDKObjectRecordAction getActionType(int actionCode) {
        for (SDKObjectRecordAction action : values()) {
            if (action.actionCode == actionCode) {
                return action;
            }
        }
        return null;
    }

    /** The action named by the given text (its name, any case, or its numeric code). */
    public static SDKObjectRecordAction getActionType(String action) {
        if (action == null) {
            return null;
        }
        for (SDKObjectRecordAction value : values()) {
            if (value.name().equalsIgnoreCase(action.trim())) {
                return value;
            }
        }
        try {
            return getActionType(Integer.parseInt(action.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
