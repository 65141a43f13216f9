package androidx.databinding;

/**
 * DataBindingUtil does {@code new androidx.databinding.DataBinderMapperImpl()}, a class the data
 * binding compiler writes into every app; the databinding-runtime AAR does not contain it, so
 * without a compiler it is written by hand. It merges the app's own mapper (which in turn names
 * the mappers of the libraries it depends on).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.cf.jimi.DataBinderMapperImpl());
  }
}
