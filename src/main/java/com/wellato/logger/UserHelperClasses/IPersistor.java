package com.wellato.logger.UserHelperClasses;

/**
 * The configuration of a persister; its type says which one: 1 file, 2 console, 4 network.
 */
public interface IPersistor {
    int getType();
}
