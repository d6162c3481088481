package androidx.databinding;

/**
 * What the data-binding compiler writes for the app: the mapper DataBindingUtil loads, joining
 * the app's own mapper (which adds the libraries' mappers in turn).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.zenvobex.lawyer.DataBinderMapperImpl());
    }
}
