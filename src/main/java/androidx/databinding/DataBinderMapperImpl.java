package androidx.databinding;

/**
 * What the data-binding compiler would write: the app's mapper, which lists the module mappers
 * it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.galmetix.DataBinderMapperImpl());
  }
}
