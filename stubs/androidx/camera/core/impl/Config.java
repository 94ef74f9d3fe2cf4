// Stand-in for androidx.camera.core.impl.Config (camera-core, not served): options keyed by id, each with values by priority.
package androidx.camera.core.impl;

import java.util.Set;

public interface Config {
    Set<Option<?>> listOptions();

    Set<OptionPriority> getPriorities(Option<?> id);

    <ValueT> ValueT retrieveOption(Option<ValueT> id);

    <ValueT> ValueT retrieveOption(Option<ValueT> id, ValueT valueIfMissing);

    <ValueT> ValueT retrieveOptionWithPriority(Option<ValueT> id, OptionPriority priority);

    static boolean hasConflict(OptionPriority priority1, OptionPriority priority2) {
        if (priority1 == OptionPriority.ALWAYS_OVERRIDE && priority2 == OptionPriority.ALWAYS_OVERRIDE) {
            return true;
        }
        return priority1 == OptionPriority.REQUIRED && priority2 == OptionPriority.REQUIRED;
    }

    // Highest priority first: Collections.min of a value map gives the priority that defines it.
    enum OptionPriority {
        ALWAYS_OVERRIDE,
        HIGH_PRIORITY_REQUIRED,
        REQUIRED,
        OPTIONAL
    }

    abstract class Option<T> {
        public abstract String getId();

        public abstract Class<T> getValueClass();

        public abstract Object getToken();

        @SuppressWarnings("unchecked")
        public static <T> Option<T> create(String id, Class<?> valueClass) {
            return new AutoValue_Config_Option<>(id, (Class<T>) valueClass, null);
        }
    }
}
