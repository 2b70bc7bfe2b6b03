/*
 * Data-binding mapper whose two getDataBinder overloads always return null, whose getLayoutId maps
 * every tag to 0 through an empty map, and whose convertBrIdToString looks binding variable ids up
 * in a fixed table of 53 names. Because the layout lookup is empty, the tag checks in
 * getDataBinder never run. collectDependencies hands the framework the base adapters mapper.
 */
package cc.belbero.skilinekit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * This module has no data-binding layouts: every layout id comes back as null here, so the mappers
 * listed in collectDependencies can handle it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Created with capacity 0 and never filled, so get returns its default of 0 for every layout id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An absent key yields 0, so localizedLayoutId stays 0 and the tag check below is skipped.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // Would reject an untagged view only for a known layout, which this empty lookup never
        // reports.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Null for every layout, whatever the id or the view's tag.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] could be read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag would be checked when a layout matched.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Null for every layout, like the single-view overload.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes only when found; an absent tag gives 0, and with the empty map every tag does.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 52 map to names, such as 52 to viewModel; any other id, such as 53 or -1, gives
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added next.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper is the one dependency returned here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder: its static block runs on the first access to sKeys, which happens inside
   * convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 53 fits the keys 0 through 52 put below, so the array does not grow while filling.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(53);

    static {
      // Id 0 maps to _all; the other names follow in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "additionalField");
      sKeys.put(3, "agreeTac");
      sKeys.put(4, "assets");
      sKeys.put(5, "bestTime");
      sKeys.put(6, "bottomBackgroundTint");
      sKeys.put(7, "bottomTint");
      sKeys.put(8, "canBeBooked");
      sKeys.put(9, "category");
      sKeys.put(10, "clickContentGridListener");
      sKeys.put(11, "clickListener");
      sKeys.put(12, "clickStoryListener");
      sKeys.put(13, "content");
      sKeys.put(14, "contentGridItem");
      sKeys.put(15, "coverImageUrl");
      sKeys.put(16, "currentLayer");
      sKeys.put(17, "description");
      sKeys.put(18, "error");
      sKeys.put(19, "eventInfo");
      sKeys.put(20, "formBuilder");
      sKeys.put(21, "fragment");
      sKeys.put(22, "grid");
      sKeys.put(23, "handler");
      sKeys.put(24, "holder");
      sKeys.put(25, "imageUrl");
      sKeys.put(26, "info");
      sKeys.put(27, "isLiked");
      sKeys.put(28, "isNewsLetterVisible");
      sKeys.put(29, "isOpenAnswer");
      sKeys.put(30, "item");
      sKeys.put(31, "itemField");
      sKeys.put(32, "loginType");
      sKeys.put(33, "model");
      sKeys.put(34, "placeHolder");
      sKeys.put(35, "primaryButtonText");
      sKeys.put(36, "question");
      sKeys.put(37, "secondaryButtonText");
      sKeys.put(38, "shopMenuGrid");
      sKeys.put(39, "showExpiredBanner");
      sKeys.put(40, "showInfoIcon");
      sKeys.put(41, "showSubtitle");
      sKeys.put(42, "state");
      sKeys.put(43, "story");
      sKeys.put(44, "subscribe");
      sKeys.put(45, "surveyIsNotAvailable");
      sKeys.put(46, "surveyItem");
      sKeys.put(47, "title");
      sKeys.put(48, "titleLabelColor");
      sKeys.put(49, "topBackgroundTint");
      sKeys.put(50, "uiModel");
      sKeys.put(51, "viewItem");
      sKeys.put(52, "viewModel");
    }
  }

  /**
   * A holder for the tag-to-layout map used by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Created with capacity 0 and never filled, so getLayoutId returns 0 for every tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
