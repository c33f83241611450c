package androidx.databinding;

/**
 * The app-level mapper DataBindingUtil creates; the app's mapper brings in its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.pelralia.home.DataBinderMapperImpl());
  }
}
