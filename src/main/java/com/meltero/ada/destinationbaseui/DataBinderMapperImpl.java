/*
 * Maps layout resource ids to data binding classes. A layout id is first turned into a small local
 * number through a static table. The inflated root view's tag is then checked against the single
 * tag expected for that layout before the matching binding implementation is built. A second table
 * turns such a tag string back into its layout id, and a third turns local property numbers into
 * names. All three tables are filled once in static initialisers and only read afterwards, and
 * collectDependencies hands back one further mapper alongside this one.
 */
package com.meltero.ada.destinationbaseui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationbaseui.databinding.FragmentCountryPickerBindingImpl;
import com.meltero.ada.destinationbaseui.databinding.FullscreenBottomSheetDefaultBottomViewBindingImpl;
import com.meltero.ada.destinationbaseui.databinding.ItemFormRowCountryCountryBindingImpl;
import com.meltero.ada.destinationbaseui.databinding.ItemFormRowCountryHeaderBindingImpl;
import com.meltero.ada.destinationbaseui.databinding.ItemTicketImageItemBindingImpl;
import com.meltero.ada.destinationbaseui.databinding.ViewAvatarItemBindingImpl;
import com.meltero.ada.destinationbaseui.databinding.ViewFormLayoutNotScrollableBindingImpl;
import com.meltero.ada.destinationbaseui.databinding.ViewFormLayoutScrollableBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean that the layout is not handled here.
   */
  private static final int LAYOUT_FRAGMENTCOUNTRYPICKER = 1;

  private static final int LAYOUT_FULLSCREENBOTTOMSHEETDEFAULTBOTTOMVIEW = 2;

  private static final int LAYOUT_ITEMFORMROWCOUNTRYCOUNTRY = 3;

  private static final int LAYOUT_ITEMFORMROWCOUNTRYHEADER = 4;

  private static final int LAYOUT_ITEMTICKETIMAGEITEM = 5;

  private static final int LAYOUT_VIEWAVATARITEM = 6;

  private static final int LAYOUT_VIEWFORMLAYOUTNOTSCROLLABLE = 7;

  private static final int LAYOUT_VIEWFORMLAYOUTSCROLLABLE = 8;

  /**
   * Keyed by layout resource id and valued with the local numbers above; its capacity of 8 matches
   * the eight entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    // A layout added here also needs a case in the switch of getDataBinder and a tag entry in
    // InnerLayoutIdLookup. Without the case, its views fall out of the switch and get null;
    // without the tag entry, getLayoutId returns 0 for its tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltero.ada.destinationbaseui.R.layout.fragment_country_picker, LAYOUT_FRAGMENTCOUNTRYPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltero.ada.destinationbaseui.R.layout.fullscreen_bottom_sheet_default_bottom_view, LAYOUT_FULLSCREENBOTTOMSHEETDEFAULTBOTTOMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltero.ada.destinationbaseui.R.layout.item_form_row_country_country, LAYOUT_ITEMFORMROWCOUNTRYCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltero.ada.destinationbaseui.R.layout.item_form_row_country_header, LAYOUT_ITEMFORMROWCOUNTRYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltero.ada.destinationbaseui.R.layout.item_ticket_image_item, LAYOUT_ITEMTICKETIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltero.ada.destinationbaseui.R.layout.view_avatar_item, LAYOUT_VIEWAVATARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltero.ada.destinationbaseui.R.layout.view_form_layout_not_scrollable, LAYOUT_VIEWFORMLAYOUTNOTSCROLLABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltero.ada.destinationbaseui.R.layout.view_form_layout_scrollable, LAYOUT_VIEWFORMLAYOUTSCROLLABLE);
  }

  /**
   * Returns null for a layout id missing from the table. For a known layout it throws
   * RuntimeException if the view has no tag, and IllegalArgumentException if the tag is not the
   * one string that layout expects.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id not in the table yields 0, fails the test below and ends in return null
    // without the view being touched.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is compared with equals against a fixed string, so a tag that is not a String
      // never matches and falls to the exception of its case.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Example: fragment_country_picker looks up to 1 and lands here. A tag of
        // "layout/fragment_country_picker_0" builds FragmentCountryPickerBindingImpl, while any
        // other tag throws with the received value in the message.
        case  LAYOUT_FRAGMENTCOUNTRYPICKER: {
          if ("layout/fragment_country_picker_0".equals(tag)) {
            return new FragmentCountryPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_country_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_FULLSCREENBOTTOMSHEETDEFAULTBOTTOMVIEW: {
          if ("layout/fullscreen_bottom_sheet_default_bottom_view_0".equals(tag)) {
            return new FullscreenBottomSheetDefaultBottomViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fullscreen_bottom_sheet_default_bottom_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORMROWCOUNTRYCOUNTRY: {
          if ("layout/item_form_row_country_country_0".equals(tag)) {
            return new ItemFormRowCountryCountryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form_row_country_country is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORMROWCOUNTRYHEADER: {
          if ("layout/item_form_row_country_header_0".equals(tag)) {
            return new ItemFormRowCountryHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form_row_country_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTICKETIMAGEITEM: {
          if ("layout/item_ticket_image_item_0".equals(tag)) {
            return new ItemTicketImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ticket_image_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWAVATARITEM: {
          if ("layout/view_avatar_item_0".equals(tag)) {
            return new ViewAvatarItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_avatar_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFORMLAYOUTNOTSCROLLABLE: {
          if ("layout/view_form_layout_not_scrollable_0".equals(tag)) {
            return new ViewFormLayoutNotScrollableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_form_layout_not_scrollable is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFORMLAYOUTSCROLLABLE: {
          if ("layout/view_form_layout_scrollable_0".equals(tag)) {
            return new ViewFormLayoutScrollableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_form_layout_scrollable is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Multi-root variant: a null or empty array gives null. For a known layout the first view must
   * carry a tag or a RuntimeException is thrown. In every other case the result is null, since no
   * case here builds a binding from several views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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

  /**
   * Reverse of the tag table: a null tag and a tag not in InnerLayoutIdLookup both give 0 rather
   * than throwing.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // This is the first use of InnerLayoutIdLookup, so its map is only built the first time a tag
    // is looked up.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives null for any number other than the two entries of InnerBrLookup, since SparseArray.get
   * returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call creates a fresh one-element list holding a new instance of the base adapters
   * library's mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps local property numbers to names, with 0 for "_all". Being private, it is read only by
   * convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Maps tag strings to layout ids. The keys match exactly the strings the switch in getDataBinder
   * accepts, including the trailing "_0", so lookups must use the full tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/fragment_country_picker_0", com.meltero.ada.destinationbaseui.R.layout.fragment_country_picker);
      sKeys.put("layout/fullscreen_bottom_sheet_default_bottom_view_0", com.meltero.ada.destinationbaseui.R.layout.fullscreen_bottom_sheet_default_bottom_view);
      sKeys.put("layout/item_form_row_country_country_0", com.meltero.ada.destinationbaseui.R.layout.item_form_row_country_country);
      sKeys.put("layout/item_form_row_country_header_0", com.meltero.ada.destinationbaseui.R.layout.item_form_row_country_header);
      sKeys.put("layout/item_ticket_image_item_0", com.meltero.ada.destinationbaseui.R.layout.item_ticket_image_item);
      sKeys.put("layout/view_avatar_item_0", com.meltero.ada.destinationbaseui.R.layout.view_avatar_item);
      sKeys.put("layout/view_form_layout_not_scrollable_0", com.meltero.ada.destinationbaseui.R.layout.view_form_layout_not_scrollable);
      sKeys.put("layout/view_form_layout_scrollable_0", com.meltero.ada.destinationbaseui.R.layout.view_form_layout_scrollable);
    }
  }
}
