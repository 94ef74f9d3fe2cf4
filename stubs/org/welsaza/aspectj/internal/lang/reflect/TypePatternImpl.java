// Stand-in for the AspectJ runtime's TypePatternImpl, renamed into org.welsaza.aspectj (not served under this name).
package org.welsaza.aspectj.internal.lang.reflect;

import org.welsaza.aspectj.lang.reflect.TypePattern;

public class TypePatternImpl implements TypePattern {
    private final String pattern;

    public TypePatternImpl(String pattern) {
        this.pattern = pattern;
    }

    @Override
    public String asString() {
        return pattern;
    }

    @Override
    public String toString() {
        return pattern;
    }
}
