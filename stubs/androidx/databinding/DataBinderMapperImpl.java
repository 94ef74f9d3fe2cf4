// Stand-in for the app's generated androidx.databinding.DataBinderMapperImpl (made by the data
// binding compiler, not served): the app's merged mapper, which in this app stands renamed as
// o.ViewDataBinderViewBindingMergedDataBinderMapper.
package androidx.databinding;

public class DataBinderMapperImpl extends o.ViewDataBinderViewBindingMergedDataBinderMapper {
    DataBinderMapperImpl() {
    }
}
