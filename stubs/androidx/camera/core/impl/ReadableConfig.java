// Stand-in for androidx.camera.core.impl.ReadableConfig (camera-core, not served): a Config read through the one it holds.
package androidx.camera.core.impl;

import java.util.Set;

public interface ReadableConfig extends Config {
    Config getConfig();

    @Override
    default Set<Option<?>> listOptions() {
        return getConfig().listOptions();
    }

    @Override
    default Set<OptionPriority> getPriorities(Option<?> id) {
        return getConfig().getPriorities(id);
    }

    @Override
    default <ValueT> ValueT retrieveOption(Option<ValueT> id) {
        return getConfig().retrieveOption(id);
    }

    @Override
    default <ValueT> ValueT retrieveOption(Option<ValueT> id, ValueT valueIfMissing) {
        return getConfig().retrieveOption(id, valueIfMissing);
    }

    @Override
    default <ValueT> ValueT retrieveOptionWithPriority(Option<ValueT> id, OptionPriority priority) {
        return getConfig().retrieveOptionWithPriority(id, priority);
    }
}
