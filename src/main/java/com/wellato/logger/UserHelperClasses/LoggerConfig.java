/*
 * Holds logger settings as a mutable bean: callers fill it through the setters and read values
 * back through the getters, which store and return the fields directly with no validation.
 * Persistors are the only collection, created lazily by addPersistor, so the list stays null until
 * the first one is added.
 */
package com.wellato.logger.UserHelperClasses;

import com.wellato.logger.Constants.LogLevel;
import com.wellato.logger.Constants.TimeZonePreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * Class holding configuration attributes for logger.
 */
public class LoggerConfig {
    String appID = null;
    String appVersion = null;
    String sessionID = null;
    boolean overrideConfig = true;
    /**
     * Defaults to 5 * 1024 = 5120 unless a setter replaces it; the boxed type lets a caller store
     * null.
     */
    Integer bytesLimit = 5 * 1024;
    Integer statementsLimit = 20;
    /**
     * Starts at LogLevel.NONE rather than null, unlike timeFormat and timeZone.
     */
    LogLevel logLevel = LogLevel.NONE;
    String timeFormat = null;
    TimeZonePreferences timeZone = null;
    /**
     * Stored independently of persistorList; nothing here checks it against the persistors
     * actually added.
     */
    Integer activatedPersistorList = null;
    List<IPersistor> persistorList = null;

    public void setAppID(String appID) {
        this.appID = appID;
    }

    public String getAppID() {
        return appID;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setSessionID(String sessionID) {
        this.sessionID = sessionID;
    }

    public String getSessionID() {
        return sessionID;
    }

    public void setOverrideConfig(boolean overrideConfig) {
        this.overrideConfig = overrideConfig;
    }

    public boolean isOverrideConfig() {
        return overrideConfig;
    }

    public void setBytesLimit(Integer bytesLimit) {
        this.bytesLimit = bytesLimit;
    }

    public Integer getBytesLimit() {
        return bytesLimit;
    }

    public void setStatementsLimit(Integer statementsLimit) {
        this.statementsLimit = statementsLimit;
    }

    public Integer getStatementsLimit() {
        return statementsLimit;
    }

    public void setLogLevel(LogLevel logLevel) {
        this.logLevel = logLevel;
    }

    public LogLevel getLogLevel() {
        return logLevel;
    }

    public void setTimeFormat(String timeFormat) {
        this.timeFormat = timeFormat;
    }

    public String getTimeFormat() {
        return this.timeFormat;
    }

    public void setTimeZone(TimeZonePreferences timeZone) {
        this.timeZone = timeZone;
    }

    public TimeZonePreferences getTimeZone() {
        return this.timeZone;
    }

    /**
     * Returns null if addPersistor was never called, and otherwise the live list itself, so
     * changes a caller makes to it change this config.
     */
    public List<IPersistor> getPersistorList() {
        return persistorList;
    }

    /**
     * Appends in call order with no duplicate check, and a null argument is added like any other
     * entry.
     */
    public void addPersistor(IPersistor persistor) {
        if(persistorList == null)
            persistorList = new ArrayList<IPersistor>();
        persistorList.add(persistor);
    }

    public void setActivatedPersistorList(Integer activatedPersistorList) {
        this.activatedPersistorList = activatedPersistorList;
    }

    public Integer getActivatedPersistorList() {
        return activatedPersistorList;
    }
}
