// Stand-in for the AspectJ runtime's PerClause, renamed into org.welsaza.aspectj (not served under this name).
package org.welsaza.aspectj.lang.reflect;

public interface PerClause {
    PerClauseKind getKind();
}
