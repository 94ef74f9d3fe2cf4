// Stand-in for the AspectJ runtime's InitializerSignature, renamed into org.welsaza.aspectj (not served under this name).
package org.welsaza.aspectj.lang.reflect;

import java.lang.reflect.Constructor;

public interface InitializerSignature extends CodeSignature {
    Constructor getInitializer();
}
