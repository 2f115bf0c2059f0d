package androidx.databinding;

/**
 * The app's entry to the mapper chain, found by DataBindingUtil. Adding the app's mapper also adds
 * the mappers it collects as dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // DataBindingUtil creates this class through its no-argument constructor, so the constructor
    // must keep taking no arguments.
    addMapper(new com.velredor.kotlin.eyepetizer.DataBinderMapperImpl());
  }
}
