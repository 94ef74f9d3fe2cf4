// Stand-in for androidx.camera.core.impl.OptionsBundle (camera-core, not served): a Config over a map of options.
package androidx.camera.core.impl;

import java.util.Collections;
import java.util.Comparator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class OptionsBundle implements Config {
    protected static final Comparator<Option<?>> ID_COMPARE = (o1, o2) -> o1.getId().compareTo(o2.getId());

    protected final TreeMap<Option<?>, Map<OptionPriority, Object>> mOptions;

    OptionsBundle(TreeMap<Option<?>, Map<OptionPriority, Object>> options) {
        mOptions = options;
    }

    @Override
    public Set<Option<?>> listOptions() {
        return Collections.unmodifiableSet(mOptions.keySet());
    }

    @Override
    public Set<OptionPriority> getPriorities(Option<?> id) {
        Map<OptionPriority, Object> values = mOptions.get(id);
        return values == null ? Collections.emptySet() : Collections.unmodifiableSet(values.keySet());
    }

    @Override
    @SuppressWarnings("unchecked")
    public <ValueT> ValueT retrieveOption(Option<ValueT> id) {
        Map<OptionPriority, Object> values = mOptions.get(id);
        if (values == null) {
            throw new IllegalArgumentException("Option does not exist: " + id.getId());
        }
        return (ValueT) values.get(Collections.min(values.keySet()));
    }

    @Override
    public <ValueT> ValueT retrieveOption(Option<ValueT> id, ValueT valueIfMissing) {
        return mOptions.containsKey(id) ? retrieveOption(id) : valueIfMissing;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <ValueT> ValueT retrieveOptionWithPriority(Option<ValueT> id, OptionPriority priority) {
        Map<OptionPriority, Object> values = mOptions.get(id);
        if (values == null || !values.containsKey(priority)) {
            throw new IllegalArgumentException("Option does not exist: " + id.getId() + " with priority " + priority);
        }
        return (ValueT) values.get(priority);
    }
}
