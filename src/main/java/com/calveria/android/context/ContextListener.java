/*
 * Single callback that asks the implementer to refresh, taking no arguments.
 */
package com.calveria.android.context;

public interface ContextListener
{
    void refresh();
}
