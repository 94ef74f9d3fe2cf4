/*
 * Callbacks a persister receives for each new log statement and for each flush carrying a table of
 * collected logs.
 */
package com.wellato.logger.LogPersisters;

import com.wellato.logger.LoggerEngine.LogStatement;

import java.util.Hashtable;

public interface ILogAccumulatorListener {
    void receivedStatement(LogStatement statement);
    void flushEventReceived(Hashtable<Object, Object> logs);
}
