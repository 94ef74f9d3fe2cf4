package com.calveria.android.data;

/**
 * The settings endpoint that the fetched configuration names: its URL (primary) and the key that
 * goes with it (secondary).
 */
public final class SessionData {
    private volatile String primaryValue;
    private volatile String secondaryValue;

    public String getPrimaryValue() {
        return primaryValue;
    }

    public void setPrimaryValue(String primaryValue) {
        this.primaryValue = primaryValue;
    }

    public String getSecondaryValue() {
        return secondaryValue;
    }

    public void setSecondaryValue(String secondaryValue) {
        this.secondaryValue = secondaryValue;
    }
}
