package com.wellato.logger.LoggerEngine;

import com.wellato.logger.Core.KonyLoggerCore;
import com.wellato.logger.LogPersisters.BaseLogPersister;
import com.wellato.logger.LogPersisters.ILogAccumulatorListener;
import com.wellato.logger.LoggerException.LoggerException;
import com.wellato.logger.UserHelperClasses.LoggerConfig;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * Receives the statements that pass the log filter's level and hands each to the subscribed persisters; it also
 * gathers them until the configured number of statements or bytes is reached, or until flush, and then hands the
 * gathered logs to the persisters as a flush. Persisters that run on a thread of their own are started when they
 * subscribe.
 */
public final class LogAccumulator implements ILogFilterListener {

    private static final String LOGS_KEY = "logs";

    private final List<ILogAccumulatorListener> persisters = new ArrayList<ILogAccumulatorListener>();
    private List<LogStatement> accumulated = new ArrayList<LogStatement>();
    private int accumulatedBytes;
    private int statementsLimit;
    private int bytesLimit;

    public LogAccumulator(LoggerConfig config) throws LoggerException {
        updateConfig(config);
    }

    public synchronized void updateConfig(LoggerConfig config) {
        statementsLimit = config.getStatementsLimit() != null ? config.getStatementsLimit() : 20;
        bytesLimit = config.getBytesLimit() != null ? config.getBytesLimit() : 5 * 1024;
    }

    public synchronized List<ILogAccumulatorListener> getRegisteredPersisters() {
        return new ArrayList<ILogAccumulatorListener>(persisters);
    }

    public void subscribeListener(ArrayList<ILogAccumulatorListener> listeners) {
        synchronized (this) {
            for (ILogAccumulatorListener listener : listeners) {
                if (!persisters.contains(listener)) {
                    persisters.add(listener);
                }
            }
        }
        for (ILogAccumulatorListener listener : listeners) {
            if (listener instanceof BaseLogPersister && ((BaseLogPersister) listener).markStarted()) {
                KonyLoggerCore.getInstance().getLoggerEngine().startPersisterThread((BaseLogPersister) listener);
            }
        }
    }

    public synchronized void unsubscribeListener(ArrayList<ILogAccumulatorListener> listeners) {
        persisters.removeAll(listeners);
    }

    @Override
    public void unfilteredStatement(LogStatement statement) {
        if (statement.getLogLevel() == null || !KonyLoggerCore.logLevelsCheck(statement.getLogLevel())) {
            return;
        }
        boolean full;
        List<ILogAccumulatorListener> listeners;
        synchronized (this) {
            accumulated.add(statement);
            String text = statement.getLogStatement();
            accumulatedBytes += text == null ? 0 : text.length();
            full = accumulated.size() >= statementsLimit || accumulatedBytes >= bytesLimit;
            listeners = new ArrayList<ILogAccumulatorListener>(persisters);
        }
        for (ILogAccumulatorListener listener : listeners) {
            listener.receivedStatement(statement);
        }
        if (full) {
            flush();
        }
    }

    public void flush() {
        List<ILogAccumulatorListener> listeners;
        List<LogStatement> statements;
        synchronized (this) {
            if (accumulated.isEmpty()) {
                return;
            }
            statements = accumulated;
            accumulated = new ArrayList<LogStatement>();
            accumulatedBytes = 0;
            listeners = new ArrayList<ILogAccumulatorListener>(persisters);
        }
        for (ILogAccumulatorListener listener : listeners) {
            Hashtable<Object, Object> logs = new Hashtable<Object, Object>();
            logs.put(LOGS_KEY, new ArrayList<LogStatement>(statements));
            listener.flushEventReceived(logs);
        }
    }
}
