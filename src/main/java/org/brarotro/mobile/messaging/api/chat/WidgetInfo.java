package org.brarotro.mobile.messaging.api.chat;

/** The live chat widget's configuration, as the chat API answers it. */
public class WidgetInfo {
    private String id;
    private String title;
    private Boolean callsEnabled;

    public WidgetInfo() {
    }

    public WidgetInfo(String id, String title, Boolean callsEnabled) {
        this.id = id;
        this.title = title;
        this.callsEnabled = callsEnabled;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public Boolean isCallsEnabled() {
        return callsEnabled;
    }
}
