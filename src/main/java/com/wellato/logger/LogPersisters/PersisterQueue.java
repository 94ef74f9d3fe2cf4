/*
 * Holds hashtables of failed log data in a first-in, first-out queue. enqueue adds an entry
 * without waiting, and dequeue waits until an entry is available.
 */
package com.wellato.logger.LogPersisters;

import java.util.Hashtable;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class PersisterQueue {
    BlockingQueue<Hashtable<Object, Object>> queue = new LinkedBlockingQueue<>();

    public void enqueue(Hashtable<Object, Object> failedLogsHashtable) {
        // A LinkedBlockingQueue made with no capacity is unbounded, so add does not block, but a
        // null table throws NullPointerException.
        queue.add(failedLogsHashtable);
    }

    public Hashtable<Object, Object> dequeue() {
        try {
            Hashtable<Object, Object> hashtable;
            // take() blocks while the queue is empty, and an InterruptedException is rethrown
            // unchecked through sneakyThrow.
            hashtable = queue.take();
            return hashtable;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
