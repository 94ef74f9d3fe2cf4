// Stand-in for androidx.camera.core.impl.MutableConfig (camera-core, not served): a Config that options are put in.
package androidx.camera.core.impl;

public interface MutableConfig extends Config {
    <ValueT> void insertOption(Option<ValueT> opt, ValueT value);

    <ValueT> void insertOption(Option<ValueT> opt, OptionPriority priority, ValueT value);

    <ValueT> ValueT removeOption(Option<ValueT> opt);
}
