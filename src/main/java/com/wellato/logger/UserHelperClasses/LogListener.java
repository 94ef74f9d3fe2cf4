package com.wellato.logger.UserHelperClasses;

import java.util.List;

/**
 * The application's own listener of log statements, given the formatted statements (NativeCallbackLogPersister).
 */
public interface LogListener {
    void listen(List<String> statements);
}
