// Stand-in for the AspectJ runtime's Factory (join points woven into the boxes), renamed into org.welsaza.aspectj
// (not served under this name). It builds static parts, method signatures and join points from their parts.
package org.welsaza.aspectj.runtime.reflect;

import org.welsaza.aspectj.lang.JoinPoint;
import org.welsaza.aspectj.lang.Signature;
import org.welsaza.aspectj.lang.reflect.MethodSignature;

public final class Factory {
    private final String sourceFile;
    private final Class lexicalClass;
    private final ClassLoader lookupClassLoader;

    public Factory(String sourceFile, Class lexicalClass) {
        this.sourceFile = sourceFile;
        this.lexicalClass = lexicalClass;
        this.lookupClassLoader = lexicalClass.getClassLoader();
    }

    public JoinPoint.StaticPart makeSJP(String kind, Signature signature, int line) {
        return new StaticPartImpl(kind, signature, line);
    }

    public MethodSignature makeMethodSig(String modifiers, String name, String declaringType, String parameterTypes,
            String parameterNames, String exceptionTypes, String returnType) {
        String rep = String.join("-", modifiers, name, declaringType, parameterTypes, parameterNames, exceptionTypes,
                returnType);
        SignatureImpl reader = new SignatureImpl(rep) {
            @Override
            protected String createToString(StringMaker sm) {
                return rep;
            }
        };
        reader.lookupClassLoader = lookupClassLoader;
        MethodSignatureImpl signature = new MethodSignatureImpl(reader.extractInt(0), name,
                declaringType.isEmpty() ? lexicalClass : reader.extractType(2), reader.extractTypes(3),
                reader.extractStrings(4), reader.extractTypes(5), reader.extractType(6));
        signature.lookupClassLoader = lookupClassLoader;
        return signature;
    }

    public static JoinPoint makeJP(JoinPoint.StaticPart staticPart, Object thisObject, Object target) {
        return new JoinPointImpl(staticPart, thisObject, target, new Object[0]);
    }

    public static JoinPoint makeJP(JoinPoint.StaticPart staticPart, Object thisObject, Object target, Object arg) {
        return new JoinPointImpl(staticPart, thisObject, target, new Object[]{arg});
    }

    static final class StaticPartImpl implements JoinPoint.StaticPart {
        private final String kind;
        private final Signature signature;
        private final int line;

        StaticPartImpl(String kind, Signature signature, int line) {
            this.kind = kind;
            this.signature = signature;
            this.line = line;
        }

        @Override
        public String getKind() {
            return kind;
        }

        @Override
        public Signature getSignature() {
            return signature;
        }

        @Override
        public int getLine() {
            return line;
        }

        @Override
        public String toString() {
            return kind + "(" + signature + ")";
        }
    }

    static final class JoinPointImpl implements JoinPoint {
        private final StaticPart staticPart;
        private final Object thisObject;
        private final Object target;
        private final Object[] args;

        JoinPointImpl(StaticPart staticPart, Object thisObject, Object target, Object[] args) {
            this.staticPart = staticPart;
            this.thisObject = thisObject;
            this.target = target;
            this.args = args;
        }

        @Override
        public Object getThis() {
            return thisObject;
        }

        @Override
        public Object getTarget() {
            return target;
        }

        @Override
        public Object[] getArgs() {
            return args.clone();
        }

        @Override
        public StaticPart getStaticPart() {
            return staticPart;
        }

        @Override
        public String toString() {
            return String.valueOf(staticPart);
        }
    }
}
