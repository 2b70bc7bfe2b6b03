/*
 * Resolves a layout resource id and the tag on an inflated root view to the matching data binding
 * class, for the two fragment layouts handled here. getDataBinder first turns the layout id into a
 * small local id through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root tag before it builds a
 * binding. getLayoutId goes the other way, from a tag string to a layout id. convertBrIdToString
 * reads names from InnerBrLookup, and collectDependencies hands back the mappers of three other
 * modules so that lookups can reach their layouts.
 */
package com.meltero.ada.destinationtravellers;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationtravellers.databinding.FragmentAddKeycardBindingImpl;
import com.meltero.ada.destinationtravellers.databinding.FragmentAddSwisspassBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an unknown key, so 0 can mean
   * that the layout is not one of these two.
   */
  private static final int LAYOUT_FRAGMENTADDKEYCARD = 1;

  private static final int LAYOUT_FRAGMENTADDSWISSPASS = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_keycard, LAYOUT_FRAGMENTADDKEYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_swisspass, LAYOUT_FRAGMENTADDSWISSPASS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_add_keycard gives 1 and leads to the keycard branch, while any
    // other layout id gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTADDKEYCARD: {
          // The tag must match this exact string; a root with any other tag is rejected with an
          // IllegalArgumentException instead of being bound.
          if ("layout/fragment_add_keycard_0".equals(tag)) {
            return new FragmentAddKeycardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_keycard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDSWISSPASS: {
          if ("layout/fragment_add_swisspass_0".equals(tag)) {
            return new FragmentAddSwisspassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_swisspass is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. Otherwise the method throws when the
    // first view of a known layout has no tag, and returns null in every other case.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, while "layout/fragment_add_swisspass_0" gives
    // R.layout.fragment_add_swisspass.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id that is not in InnerBrLookup, since SparseArray.get yields null for a
    // missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list with new mapper instances is built on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.meltero.ada.destinationbaseui.DataBinderMapperImpl());
    result.add(new com.meltero.ada.destinationwidgetsui.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(33);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "additionalField");
      sKeys.put(2, "agreeTac");
      sKeys.put(3, "bestTime");
      sKeys.put(4, "canBeBooked");
      sKeys.put(5, "category");
      sKeys.put(6, "clickContentGridListener");
      sKeys.put(7, "contentGridItem");
      sKeys.put(8, "description");
      sKeys.put(9, "error");
      sKeys.put(10, "eventInfo");
      sKeys.put(11, "formBuilder");
      sKeys.put(12, "handler");
      sKeys.put(13, "holder");
      sKeys.put(14, "imageUrl");
      sKeys.put(15, "isNewsLetterVisible");
      sKeys.put(16, "isOpenAnswer");
      sKeys.put(17, "item");
      sKeys.put(18, "itemField");
      sKeys.put(19, "loginType");
      sKeys.put(20, "placeHolder");
      sKeys.put(21, "primaryButtonText");
      sKeys.put(22, "question");
      sKeys.put(23, "secondaryButtonText");
      sKeys.put(24, "shopMenuGrid");
      sKeys.put(25, "state");
      sKeys.put(26, "subscribe");
      sKeys.put(27, "surveyIsNotAvailable");
      sKeys.put(28, "surveyItem");
      sKeys.put(29, "title");
      sKeys.put(30, "uiModel");
      sKeys.put(31, "viewItem");
      sKeys.put(32, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fragment_add_keycard_0", R.layout.fragment_add_keycard);
      sKeys.put("layout/fragment_add_swisspass_0", R.layout.fragment_add_swisspass);
    }
  }
}
