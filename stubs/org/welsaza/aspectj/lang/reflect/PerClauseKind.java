// Stand-in for the AspectJ runtime's PerClauseKind, renamed into org.welsaza.aspectj (not served under this name).
package org.welsaza.aspectj.lang.reflect;

public enum PerClauseKind {
    SINGLETON, PERTHIS, PERTARGET, PERCFLOW, PERCFLOWBELOW, PERTYPEWITHIN
}
