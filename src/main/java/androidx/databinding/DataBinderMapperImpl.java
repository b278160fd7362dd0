package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads, as the data binding compiler generates it: it hands on
 * to the app module's mapper, which names the library mappers it depends on in turn.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.solvolix.main.DataBinderMapperImpl());
  }
}
