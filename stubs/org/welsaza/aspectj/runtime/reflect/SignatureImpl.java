// Stand-in for the AspectJ runtime's SignatureImpl, renamed into org.welsaza.aspectj (not served under this name).
// A signature is built from its parts, or from a '-'-separated string read lazily: modifiers (hex), name,
// declaring type, parameter types, parameter names, exception types, return type (lists ':'-separated).
package org.welsaza.aspectj.runtime.reflect;

import java.util.HashMap;
import java.util.Map;

import org.welsaza.aspectj.lang.Signature;

abstract class SignatureImpl implements Signature {
    static final Class[] EMPTY_CLASS_ARRAY = new Class[0];
    static final String[] EMPTY_STRING_ARRAY = new String[0];
    private static final Map<String, Class> PRIMITIVES = new HashMap<>();

    static {
        for (Class c : new Class[]{boolean.class, byte.class, char.class, short.class, int.class, long.class,
                float.class, double.class, void.class}) {
            PRIMITIVES.put(c.getName(), c);
        }
    }

    int modifiers = -1;
    String name;
    String declaringTypeName;
    Class declaringType;
    private String stringRep;
    private String[] parts;
    ClassLoader lookupClassLoader;

    SignatureImpl(int modifiers, String name, Class declaringType) {
        this.modifiers = modifiers;
        this.name = name;
        this.declaringType = declaringType;
    }

    SignatureImpl(String stringRep) {
        this.stringRep = stringRep;
    }

    protected abstract String createToString(StringMaker sm);

    @Override
    public final String toString() {
        return createToString(new StringMaker());
    }

    @Override
    public int getModifiers() {
        if (modifiers == -1) {
            modifiers = extractInt(0);
        }
        return modifiers;
    }

    @Override
    public String getName() {
        if (name == null) {
            name = extractString(1);
        }
        return name;
    }

    @Override
    public Class getDeclaringType() {
        if (declaringType == null) {
            declaringType = extractType(2);
        }
        return declaringType;
    }

    @Override
    public String getDeclaringTypeName() {
        if (declaringTypeName == null) {
            declaringTypeName = stringRep != null ? extractString(2) : getDeclaringType().getName();
        }
        return declaringTypeName;
    }

    String extractString(int n) {
        if (parts == null) {
            parts = stringRep == null ? new String[0] : stringRep.split("-", -1);
        }
        return n < parts.length ? parts[n] : "";
    }

    int extractInt(int n) {
        String s = extractString(n);
        return s.isEmpty() ? 0 : Integer.parseInt(s, 16);
    }

    Class extractType(int n) {
        return makeClass(extractString(n));
    }

    Class[] extractTypes(int n) {
        String s = extractString(n);
        if (s.isEmpty()) {
            return EMPTY_CLASS_ARRAY;
        }
        String[] names = s.split(":");
        Class[] types = new Class[names.length];
        for (int i = 0; i < names.length; i++) {
            types[i] = makeClass(names[i]);
        }
        return types;
    }

    String[] extractStrings(int n) {
        String s = extractString(n);
        return s.isEmpty() ? EMPTY_STRING_ARRAY : s.split(":");
    }

    Class makeClass(String typeName) {
        if (typeName.isEmpty() || typeName.equals("*")) {
            return Object.class;
        }
        if (typeName.endsWith("[]")) {
            Class component = makeClass(typeName.substring(0, typeName.length() - 2));
            return java.lang.reflect.Array.newInstance(component, 0).getClass();
        }
        Class primitive = PRIMITIVES.get(typeName);
        if (primitive != null) {
            return primitive;
        }
        try {
            ClassLoader loader = lookupClassLoader != null ? lookupClassLoader : SignatureImpl.class.getClassLoader();
            return Class.forName(typeName, false, loader);
        } catch (ClassNotFoundException e) {
            return ClassNotFoundException.class;
        }
    }
}
