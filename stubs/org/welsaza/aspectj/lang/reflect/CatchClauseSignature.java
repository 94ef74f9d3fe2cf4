// Stand-in for the AspectJ runtime's CatchClauseSignature, renamed into org.welsaza.aspectj (not served under this name).
package org.welsaza.aspectj.lang.reflect;

import org.welsaza.aspectj.lang.Signature;

public interface CatchClauseSignature extends Signature {
    Class getParameterType();

    String getParameterName();
}
