package androidx.databinding;

/**
 * The root mapper that DataBindingUtil instantiates by this name, as the data binding compiler
 * would generate it: it chains to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Layouts resolve to bindings only through the mapper added here.
    addMapper(new com.peldavik.clesdeforet.DataBinderMapperImpl());
  }
}
