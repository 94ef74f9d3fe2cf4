// Stand-in for the AspectJ runtime's MethodSignature, renamed into org.welsaza.aspectj (not served under this name).
package org.welsaza.aspectj.lang.reflect;

public interface MethodSignature extends CodeSignature {
    Class getReturnType();
}
