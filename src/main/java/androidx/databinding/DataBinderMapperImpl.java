package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name: it joins the modules' mappers (each addMapper also
 * adds the mappers that one collects).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.melverix.common.DataBinderMapperImpl());
    addMapper(new com.melverix.chat.DataBinderMapperImpl());
    addMapper(new com.melverix.mine.DataBinderMapperImpl());
    addMapper(new com.melverix.video.DataBinderMapperImpl());
  }
}
