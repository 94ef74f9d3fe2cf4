// Stand-in for the AspectJ runtime's Signature, renamed into org.welsaza.aspectj (not served under this name).
package org.welsaza.aspectj.lang;

public interface Signature {
    String getName();

    int getModifiers();

    Class getDeclaringType();

    String getDeclaringTypeName();
}
