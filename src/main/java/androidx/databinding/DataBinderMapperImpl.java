package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil instantiates: it joins the mapper of every package that has
 * data-binding layouts (each also brings the mappers its collectDependencies lists).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new cc.belbero.android.DataBinderMapperImpl());
    addMapper(new cc.belbero.skilinekit.DataBinderMapperImpl());
    addMapper(new cc.belbero.skilineuikit.DataBinderMapperImpl());
    addMapper(new com.meltero.ada.destinationbaseui.DataBinderMapperImpl());
    addMapper(new com.meltero.ada.destinationcheckout.DataBinderMapperImpl());
    addMapper(new com.meltero.ada.destinationmap.DataBinderMapperImpl());
    addMapper(new com.meltero.ada.destinationprofileui.DataBinderMapperImpl());
    addMapper(new com.meltero.ada.destinationscreens.DataBinderMapperImpl());
    addMapper(new com.meltero.ada.destinationticketui.DataBinderMapperImpl());
    addMapper(new com.meltero.ada.destinationtravellers.DataBinderMapperImpl());
    addMapper(new com.meltero.ada.destinationwalletui.DataBinderMapperImpl());
    addMapper(new com.meltero.ada.destinationwidgetsui.DataBinderMapperImpl());
  }
}
