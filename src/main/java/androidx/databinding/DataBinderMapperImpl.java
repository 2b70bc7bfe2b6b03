package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil instantiates: it joins the mapper of every package that has
 * data-binding layouts (each also brings the mappers its collectDependencies lists).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new cc.belbero.skilinekit.DataBinderMapperImpl());
    addMapper(new cc.belbero.skilineuikit.DataBinderMapperImpl());
    addMapper(new com.meltero.ada.destinationbaseui.DataBinderMapperImpl());
  }
}
