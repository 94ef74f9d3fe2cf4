// Stand-in for the AspectJ runtime's StringMaker (how signatures print), renamed into org.welsaza.aspectj
// (not served under this name).
package org.welsaza.aspectj.runtime.reflect;

import java.lang.reflect.Modifier;

class StringMaker {
    String makeModifiersString(int modifiers) {
        String s = Modifier.toString(modifiers);
        return s.isEmpty() ? "" : s + " ";
    }

    String makeTypeName(Class type) {
        if (type == null) {
            return "ANONYMOUS";
        }
        if (type.isArray()) {
            return makeTypeName(type.getComponentType()) + "[]";
        }
        return type.getName().replace('$', '.');
    }

    String makePrimaryTypeName(Class type, String typeName) {
        return type != null ? makeTypeName(type) : typeName;
    }
}
