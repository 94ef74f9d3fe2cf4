// Stand-in for the AspectJ runtime's TypePatternBasedPerClause, renamed into org.welsaza.aspectj (not served under this name).
package org.welsaza.aspectj.lang.reflect;

public interface TypePatternBasedPerClause extends PerClause {
    TypePattern getTypePattern();
}
