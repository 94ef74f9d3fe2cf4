// Stand-in for the AspectJ runtime's CodeSignatureImpl, renamed into org.welsaza.aspectj (not served under this name).
package org.welsaza.aspectj.runtime.reflect;

import org.welsaza.aspectj.lang.reflect.CodeSignature;

abstract class CodeSignatureImpl extends SignatureImpl implements CodeSignature {
    Class[] parameterTypes;
    String[] parameterNames;
    Class[] exceptionTypes;

    CodeSignatureImpl(int modifiers, String name, Class declaringType, Class[] parameterTypes, String[] parameterNames,
            Class[] exceptionTypes) {
        super(modifiers, name, declaringType);
        this.parameterTypes = parameterTypes;
        this.parameterNames = parameterNames;
        this.exceptionTypes = exceptionTypes;
    }

    CodeSignatureImpl(String stringRep) {
        super(stringRep);
    }

    @Override
    public Class[] getParameterTypes() {
        if (parameterTypes == null) {
            parameterTypes = extractTypes(3);
        }
        return parameterTypes;
    }

    @Override
    public String[] getParameterNames() {
        if (parameterNames == null) {
            parameterNames = extractStrings(4);
        }
        return parameterNames;
    }

    @Override
    public Class[] getExceptionTypes() {
        if (exceptionTypes == null) {
            exceptionTypes = extractTypes(5);
        }
        return exceptionTypes;
    }
}
