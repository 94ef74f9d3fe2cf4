/*
 * Holds a numeric log level, mirrored into a static logLevel field on the core logger class, and a
 * list of subscribers that receive every LogStatement passed to proccessLogStatement. Callers
 * subscribe listeners and then feed it statements.
 */
package com.wellato.logger.LoggerEngine;

import com.wellato.logger.Constants.LogLevel;
import com.wellato.logger.Core.KonyLoggerCore;
import com.wellato.logger.UserHelperClasses.LoggerConfig;

import java.util.ArrayList;
import java.util.List;

public final class LogFilter {
    private Integer logLevel;

    private List<ILogFilterListener> filterlisteners;

    public LogFilter (){
        this.logLevel = LogLevel.NONE.getLogLevelValue();
        // Each new LogFilter resets the process-wide static level to NONE, overwriting any level
        // another filter set.
        KonyLoggerCore.logLevel = LogLevel.NONE.getLogLevelValue();
        this.filterlisteners = new ArrayList<>();
    }

    public LogFilter (LoggerConfig loggerConfig){
        this();
        // this() runs first, so a null config or one without a level leaves both levels at NONE.
        if(loggerConfig != null && loggerConfig.getLogLevel() != null)
            this.setLogLevel(loggerConfig.getLogLevel());
    }

    public void proccessLogStatement (LogStatement logStatement){
        // No level check happens here; listeners run in subscription order, one subscribed twice
        // is called twice, and changing the list inside a callback makes the iterator throw
        // ConcurrentModificationException.
        for(ILogFilterListener listener : filterlisteners)
            listener.unfilteredStatement(logStatement);
    }

    public void subscribeLogFilterListener (ILogFilterListener listener){
        this.filterlisteners.add(listener);
    }

    public void unsubscribeLogFilterListener (ILogFilterListener listener){
        this.filterlisteners.remove(listener);
    }

    public void unsubscribeAll (ILogFilterListener listener){
        // The argument is ignored; every subscriber is removed.
        this.filterlisteners.clear();
    }
    public void setLogLevel(LogLevel level){
        // level must be non-null; both copies are updated together so they stay equal.
        this.logLevel = level.getLogLevelValue();
        KonyLoggerCore.logLevel =level.getLogLevelValue();
    }

    public int getLogLevel(){
        return this.logLevel;
    }
}
