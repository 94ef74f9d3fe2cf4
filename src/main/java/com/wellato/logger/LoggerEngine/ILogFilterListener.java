/*
 * Callback contract through which LogFilter hands each forwarded LogStatement to its subscribers.
 */
package com.wellato.logger.LoggerEngine;

public interface ILogFilterListener {
    public void unfilteredStatement (LogStatement statement);
}
