/*
 * Maps this module's four layout resource ids to their binding classes, and answers reverse
 * lookups from view tag to layout id and from numeric binding id to property name. getDataBinder
 * first turns a resource id into a local code through INTERNAL_LAYOUT_ID_LOOKUP, then requires the
 * root view's tag to equal the matching "layout/<name>_0" string before building the binding.
 * getLayoutId reads those same tag strings from InnerLayoutIdLookup. collectDependencies supplies
 * mappers from four other modules alongside this one.
 */
package com.meltero.ada.destinationmap;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationmap.databinding.FragmentMapContentBindingImpl;
import com.meltero.ada.destinationmap.databinding.FragmentMapFilterContentBindingImpl;
import com.meltero.ada.destinationmap.databinding.ItemMapMenuBindingImpl;
import com.meltero.ada.destinationmap.databinding.PopupMapLayerSelectionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTMAPCONTENT = 1;

  private static final int LAYOUT_FRAGMENTMAPFILTERCONTENT = 2;

  private static final int LAYOUT_ITEMMAPMENU = 3;

  private static final int LAYOUT_POPUPMAPLAYERSELECTION = 4;

  /**
   * SparseIntArray.get returns 0 for a missing key, so the local codes start at 1 and a result of
   * 0 means the layout does not belong to this module.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltero.ada.destinationmap.R.layout.fragment_map_content, LAYOUT_FRAGMENTMAPCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltero.ada.destinationmap.R.layout.fragment_map_filter_content, LAYOUT_FRAGMENTMAPFILTERCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltero.ada.destinationmap.R.layout.item_map_menu, LAYOUT_ITEMMAPMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltero.ada.destinationmap.R.layout.popup_map_layer_selection, LAYOUT_POPUPMAPLAYERSELECTION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.item_map_menu yields 3, while a layout from any other module yields 0
    // and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag throws RuntimeException at once, while a tag that is present but wrong
      // throws IllegalArgumentException naming the tag received.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTMAPCONTENT: {
          // Calling equals on the literal means a tag that is not a String simply fails the match
          // instead of throwing a cast error.
          if("layout/fragment_map_content_0".equals(tag)) {
            return new FragmentMapContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAPFILTERCONTENT: {
          if("layout/fragment_map_filter_content_0".equals(tag)) {
            return new FragmentMapFilterContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map_filter_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAPMENU: {
          if("layout/item_map_menu_0".equals(tag)) {
            return new ItemMapMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_map_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPMAPLAYERSELECTION: {
          if("layout/popup_map_layer_selection_0".equals(tag)) {
            return new PopupMapLayerSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_map_layer_selection is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, and only the first view's tag is
    // examined below.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout whose first view is tagged still ends at the
      // null return; an untagged first view throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gets the same 0 result as an unknown tag, so callers see 0 as "no layout".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id without an entry, for instance 39 or higher.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list holds one mapper from the androidx base adapters plus three from sibling modules,
    // in that order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.meltero.ada.destinationbaseui.DataBinderMapperImpl());
    result.add(new com.meltero.ada.destinationscreens.DataBinderMapperImpl());
    result.add(new com.meltero.ada.destinationwidgetsui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so the map is filled only when getLayoutId first reads sKeys, not when
   * the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/fragment_map_content_0", com.meltero.ada.destinationmap.R.layout.fragment_map_content);
      sKeys.put("layout/fragment_map_filter_content_0", com.meltero.ada.destinationmap.R.layout.fragment_map_filter_content);
      sKeys.put("layout/item_map_menu_0", com.meltero.ada.destinationmap.R.layout.item_map_menu);
      sKeys.put("layout/popup_map_layer_selection_0", com.meltero.ada.destinationmap.R.layout.popup_map_layer_selection);
    }
  }

  private static class InnerBrLookup {
    /**
     * The capacity of 39 equals the entries 0 through 38 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(39);

    static {
      // Id 0 is the data-binding library's "_all" id, used when every property of an observable is
      // reported changed at once.
      sKeys.put(0, "_all");
      sKeys.put(1, "additionalField");
      sKeys.put(2, "agreeTac");
      sKeys.put(3, "bestTime");
      sKeys.put(4, "canBeBooked");
      sKeys.put(5, "category");
      sKeys.put(6, "clickContentGridListener");
      sKeys.put(7, "clickStoryListener");
      sKeys.put(8, "contentGridItem");
      sKeys.put(9, "coverImageUrl");
      sKeys.put(10, "currentLayer");
      sKeys.put(11, "description");
      sKeys.put(12, "error");
      sKeys.put(13, "eventInfo");
      sKeys.put(14, "formBuilder");
      sKeys.put(15, "grid");
      sKeys.put(16, "handler");
      sKeys.put(17, "holder");
      sKeys.put(18, "imageUrl");
      sKeys.put(19, "isLiked");
      sKeys.put(20, "isNewsLetterVisible");
      sKeys.put(21, "isOpenAnswer");
      sKeys.put(22, "item");
      sKeys.put(23, "itemField");
      sKeys.put(24, "loginType");
      sKeys.put(25, "placeHolder");
      sKeys.put(26, "primaryButtonText");
      sKeys.put(27, "question");
      sKeys.put(28, "secondaryButtonText");
      sKeys.put(29, "shopMenuGrid");
      sKeys.put(30, "state");
      sKeys.put(31, "story");
      sKeys.put(32, "subscribe");
      sKeys.put(33, "surveyIsNotAvailable");
      sKeys.put(34, "surveyItem");
      sKeys.put(35, "title");
      sKeys.put(36, "uiModel");
      sKeys.put(37, "viewItem");
      sKeys.put(38, "viewModel");
    }
  }
}
