// Stand-in for the app's generated androidx.databinding.DataBinderMapperImpl (made by the data
// binding compiler, not served): the app's merged mapper. In this app it stands renamed as
// o.ViewDataBinderViewBindingMergedDataBinderMapper, which is added by name, as feature mappers are.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    static final String APP_MAPPER = "o.ViewDataBinderViewBindingMergedDataBinderMapper";

    DataBinderMapperImpl() {
        try {
            addMapper((DataBinderMapper) Class.forName(APP_MAPPER).getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("data binding mapper " + APP_MAPPER + " cannot be made", e);
        }
    }
}
