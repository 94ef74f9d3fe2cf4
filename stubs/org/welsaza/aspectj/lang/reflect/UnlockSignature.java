// Stand-in for the AspectJ runtime's UnlockSignature, renamed into org.welsaza.aspectj (not served under this name).
package org.welsaza.aspectj.lang.reflect;

import org.welsaza.aspectj.lang.Signature;

public interface UnlockSignature extends Signature {
}
