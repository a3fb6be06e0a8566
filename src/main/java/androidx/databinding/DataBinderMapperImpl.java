package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil loads by name; the data-binding compiler writes it into
 * each app. It joins this app's mapper, which names the libraries' mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.galdator.fasting.tracker.DataBinderMapperImpl());
  }
}
