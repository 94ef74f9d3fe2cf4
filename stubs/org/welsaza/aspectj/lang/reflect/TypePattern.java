// Stand-in for the AspectJ runtime's TypePattern, renamed into org.welsaza.aspectj (not served under this name).
package org.welsaza.aspectj.lang.reflect;

public interface TypePattern {
    String asString();
}
