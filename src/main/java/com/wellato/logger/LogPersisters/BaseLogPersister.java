package com.wellato.logger.LogPersisters;

import com.wellato.logger.LogUtils.LoggerUtils;
import com.wellato.logger.LoggerEngine.LogStatement;
import com.wellato.logger.LoggerException.LogFormatException;
import com.wellato.logger.LoggerException.LogPersistException;

import java.util.Hashtable;
import java.util.List;

/**
 * A persister of log statements: the accumulator hands it statements (or, on a flush, the accumulated logs); it
 * queues them and, on a thread of its own, formats and persists each list of statements that it takes from the
 * queue.
 */
public abstract class BaseLogPersister implements ILogAccumulatorListener, Runnable {

    protected final PersisterQueue queue = new PersisterQueue();

    private boolean started;

    public abstract void formatAndPersist(List<LogStatement> statements);

    public abstract void persist(String statement);

    public abstract StringBuilder format(LogStatement statement) throws LogFormatException;

    @Override
    public void flushEventReceived(Hashtable<Object, Object> logs) {
        queue.enqueue(logs);
    }

    /**
     * @return true the first time only: whether the caller is to start this persister's thread
     */
    public synchronized boolean markStarted() {
        if (started) {
            return false;
        }
        started = true;
        return true;
    }

    @Override
    public void run() {
        while (!Thread.currentThread().isInterrupted()) {
            Hashtable<Object, Object> logs;
            try {
                logs = queue.dequeue();
            } catch (Exception e) {
                if (e instanceof InterruptedException || Thread.currentThread().isInterrupted()) {
                    return;
                }
                throw e;
            }
            for (Object value : logs.values()) {
                if (value instanceof List) {
                    formatAndPersist((List<LogStatement>) value);
                }
            }
        }
    }

    protected void handleLogFormatException(LogFormatException e) {
        LoggerUtils.handleException(e);
    }

    protected void handleLogPersistException(LogPersistException e) {
        LoggerUtils.handleException(e);
    }
}
