/*
 * An Executor that implementers extend with a boolean isActive query.
 */
package o;

import java.util.concurrent.Executor;

public interface StatefulExecutor extends Executor {
    boolean isActive();
}
