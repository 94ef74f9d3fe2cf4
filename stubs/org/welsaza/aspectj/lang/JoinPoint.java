// Stand-in for the AspectJ runtime's JoinPoint, renamed into org.welsaza.aspectj (not served under this name).
package org.welsaza.aspectj.lang;

public interface JoinPoint {
    Object getThis();

    Object getTarget();

    Object[] getArgs();

    StaticPart getStaticPart();

    interface StaticPart {
        String getKind();

        Signature getSignature();

        int getLine();
    }
}
