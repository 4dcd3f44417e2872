/*
 * Builds a merged mapper that, when constructed, registers the com.mf.meetchat mapper as its only
 * direct source.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name: it joins the app's mapper, which names the modules' mappers
 * (each addMapper also adds the mappers that one collects).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.mf.meetchat.DataBinderMapperImpl());
  }
}
