// Stand-in for the AspectJ runtime's MethodSignatureImpl, renamed into org.welsaza.aspectj (not served under this name).
package org.welsaza.aspectj.runtime.reflect;

import org.welsaza.aspectj.lang.reflect.MethodSignature;

class MethodSignatureImpl extends CodeSignatureImpl implements MethodSignature {
    private final Class returnType;

    MethodSignatureImpl(int modifiers, String name, Class declaringType, Class[] parameterTypes,
            String[] parameterNames, Class[] exceptionTypes, Class returnType) {
        super(modifiers, name, declaringType, parameterTypes, parameterNames, exceptionTypes);
        this.returnType = returnType;
    }

    @Override
    public Class getReturnType() {
        return returnType;
    }

    @Override
    protected String createToString(StringMaker sm) {
        StringBuilder sb = new StringBuilder(sm.makeModifiersString(getModifiers()))
                .append(sm.makeTypeName(returnType)).append(' ')
                .append(sm.makePrimaryTypeName(getDeclaringType(), getDeclaringTypeName())).append('.')
                .append(getName()).append('(');
        Class[] params = getParameterTypes();
        for (int i = 0; i < params.length; i++) {
            sb.append(i > 0 ? ", " : "").append(sm.makeTypeName(params[i]));
        }
        return sb.append(')').toString();
    }
}
