/*
 * Maps Android layout resources to their view-binding classes for one UI module and answers the
 * reverse lookups that data binding needs. A layout resource id is first turned into a small dense
 * local number, and that number picks the binding class. The root view's tag must then match the
 * expected "layout/<name>_0" string before the binding is built. Two holder classes keep static
 * tables: one maps tag strings back to layout ids, the other maps property indices to property
 * names. The mapper also lists the other modules' mappers, so layouts it does not know can be
 * resolved by one of them.
 */
package com.meltero.ada.destinationprofileui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationprofileui.databinding.ActivitySavedListBindingImpl;
import com.meltero.ada.destinationprofileui.databinding.FragmentDebugBindingImpl;
import com.meltero.ada.destinationprofileui.databinding.FragmentEditBillingAddressBindingImpl;
import com.meltero.ada.destinationprofileui.databinding.FragmentFormViewDebugBindingImpl;
import com.meltero.ada.destinationprofileui.databinding.FragmentLoginBindingImpl;
import com.meltero.ada.destinationprofileui.databinding.FragmentMyAccountBindingImpl;
import com.meltero.ada.destinationprofileui.databinding.FragmentPaymentInformationBindingImpl;
import com.meltero.ada.destinationprofileui.databinding.FragmentPersonalInformationEditBindingImpl;
import com.meltero.ada.destinationprofileui.databinding.FragmentShopDebugBindingImpl;
import com.meltero.ada.destinationprofileui.databinding.FragmentBelberoDetailBindingImpl;
import com.meltero.ada.destinationprofileui.databinding.ItemDividerWidthPaddingBindingImpl;
import com.meltero.ada.destinationprofileui.databinding.ItemFullWidthDividerBindingImpl;
import com.meltero.ada.destinationprofileui.databinding.ItemPaymentInformationAddBillingMethodBindingImpl;
import com.meltero.ada.destinationprofileui.databinding.ItemPaymentInformationBillingAddressBindingImpl;
import com.meltero.ada.destinationprofileui.databinding.ItemPaymentInformationHeaderBindingImpl;
import com.meltero.ada.destinationprofileui.databinding.ItemPaymentInformationMethodBindingImpl;
import com.meltero.ada.destinationprofileui.databinding.ItemPaymentInformationMethodHintBindingImpl;
import com.meltero.ada.destinationprofileui.databinding.ItemSavedEventBindingImpl;
import com.meltero.ada.destinationprofileui.databinding.ItemSavedListBindingImpl;
import com.meltero.ada.destinationprofileui.databinding.ItemSavedTourBindingImpl;
import com.meltero.ada.destinationprofileui.databinding.ViewholderSettingsAppSettingsBindingImpl;
import com.meltero.ada.destinationprofileui.databinding.ViewholderSettingsBigAccountBindingImpl;
import com.meltero.ada.destinationprofileui.databinding.ViewholderSettingsDividerBindingImpl;
import com.meltero.ada.destinationprofileui.databinding.ViewholderSettingsHeaderBindingImpl;
import com.meltero.ada.destinationprofileui.databinding.ViewholderSettingsMyAccountBindingImpl;
import com.meltero.ada.destinationprofileui.databinding.ViewholderSettingsPoweredByBindingImpl;
import com.meltero.ada.destinationprofileui.databinding.ViewholderSettingsPrivacyBindingImpl;
import com.meltero.ada.destinationprofileui.databinding.ViewholderSettingsSingleButtonBindingImpl;
import com.meltero.ada.destinationprofileui.databinding.ViewholderSettingsBelberoConnectionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each method answers only for this module's layouts and property indices, and returns null or 0
 * for anything else. That result signals that the input belongs to another mapper, such as one
 * listed in collectDependencies. The class keeps no instance state, so every instance behaves the
 * same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local layout numbers run densely from 1 to 29, one per layout, and each is used as a
   * switch case in getDataBinder. None may be 0, because a SparseIntArray lookup returns 0 for a
   * missing key, and the code reads 0 as "not in this module". Any new layout needs a new unused
   * positive number, a lookup entry and a switch case.
   */
  private static final int LAYOUT_ACTIVITYSAVEDLIST = 1;

  private static final int LAYOUT_FRAGMENTDEBUG = 2;

  private static final int LAYOUT_FRAGMENTEDITBILLINGADDRESS = 3;

  private static final int LAYOUT_FRAGMENTFORMVIEWDEBUG = 4;

  private static final int LAYOUT_FRAGMENTLOGIN = 5;

  private static final int LAYOUT_FRAGMENTMYACCOUNT = 6;

  private static final int LAYOUT_FRAGMENTPAYMENTINFORMATION = 7;

  private static final int LAYOUT_FRAGMENTPERSONALINFORMATIONEDIT = 8;

  private static final int LAYOUT_FRAGMENTSHOPDEBUG = 9;

  private static final int LAYOUT_FRAGMENTSKILINEDETAIL = 10;

  private static final int LAYOUT_ITEMDIVIDERWIDTHPADDING = 11;

  private static final int LAYOUT_ITEMFULLWIDTHDIVIDER = 12;

  private static final int LAYOUT_ITEMPAYMENTINFORMATIONADDBILLINGMETHOD = 13;

  private static final int LAYOUT_ITEMPAYMENTINFORMATIONBILLINGADDRESS = 14;

  private static final int LAYOUT_ITEMPAYMENTINFORMATIONHEADER = 15;

  private static final int LAYOUT_ITEMPAYMENTINFORMATIONMETHOD = 16;

  private static final int LAYOUT_ITEMPAYMENTINFORMATIONMETHODHINT = 17;

  private static final int LAYOUT_ITEMSAVEDEVENT = 18;

  private static final int LAYOUT_ITEMSAVEDLIST = 19;

  private static final int LAYOUT_ITEMSAVEDTOUR = 20;

  private static final int LAYOUT_VIEWHOLDERSETTINGSAPPSETTINGS = 21;

  private static final int LAYOUT_VIEWHOLDERSETTINGSBIGACCOUNT = 22;

  private static final int LAYOUT_VIEWHOLDERSETTINGSDIVIDER = 23;

  private static final int LAYOUT_VIEWHOLDERSETTINGSHEADER = 24;

  private static final int LAYOUT_VIEWHOLDERSETTINGSMYACCOUNT = 25;

  private static final int LAYOUT_VIEWHOLDERSETTINGSPOWEREDBY = 26;

  private static final int LAYOUT_VIEWHOLDERSETTINGSPRIVACY = 27;

  private static final int LAYOUT_VIEWHOLDERSETTINGSSINGLEBUTTON = 28;

  private static final int LAYOUT_VIEWHOLDERSETTINGSSKILINECONNECTION = 29;

  /**
   * Maps R.layout resource ids, which are large and sparse, to the dense local numbers above. The
   * initial capacity of 29 equals the number of entries the static block adds, so filling it
   * should not need to grow the arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

  static {
    // Runs once when the class is initialised, so the table is complete before any lookup. Each
    // layout resource appears once, and its local number must match the case in getDataBinder that
    // builds the binding class for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_saved_list, LAYOUT_ACTIVITYSAVEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_debug, LAYOUT_FRAGMENTDEBUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_billing_address, LAYOUT_FRAGMENTEDITBILLINGADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_form_view_debug, LAYOUT_FRAGMENTFORMVIEWDEBUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_account, LAYOUT_FRAGMENTMYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_information, LAYOUT_FRAGMENTPAYMENTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_information_edit, LAYOUT_FRAGMENTPERSONALINFORMATIONEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_debug, LAYOUT_FRAGMENTSHOPDEBUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_belbero_detail, LAYOUT_FRAGMENTSKILINEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_divider_width_padding, LAYOUT_ITEMDIVIDERWIDTHPADDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_full_width_divider, LAYOUT_ITEMFULLWIDTHDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_information_add_billing_method, LAYOUT_ITEMPAYMENTINFORMATIONADDBILLINGMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_information_billing_address, LAYOUT_ITEMPAYMENTINFORMATIONBILLINGADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_information_header, LAYOUT_ITEMPAYMENTINFORMATIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_information_method, LAYOUT_ITEMPAYMENTINFORMATIONMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_information_method_hint, LAYOUT_ITEMPAYMENTINFORMATIONMETHODHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_saved_event, LAYOUT_ITEMSAVEDEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_saved_list, LAYOUT_ITEMSAVEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_saved_tour, LAYOUT_ITEMSAVEDTOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_settings_app_settings, LAYOUT_VIEWHOLDERSETTINGSAPPSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_settings_big_account, LAYOUT_VIEWHOLDERSETTINGSBIGACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_settings_divider, LAYOUT_VIEWHOLDERSETTINGSDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_settings_header, LAYOUT_VIEWHOLDERSETTINGSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_settings_my_account, LAYOUT_VIEWHOLDERSETTINGSMYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_settings_powered_by, LAYOUT_VIEWHOLDERSETTINGSPOWEREDBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_settings_privacy, LAYOUT_VIEWHOLDERSETTINGSPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_settings_single_button, LAYOUT_VIEWHOLDERSETTINGSSINGLEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_settings_belbero_connection, LAYOUT_VIEWHOLDERSETTINGSSKILINECONNECTION);
  }

  /**
   * Builds the binding for a layout whose root is a single view. The layout id is mapped to a
   * local number, the root view's tag is checked, and the matching binding implementation is
   * created with the given component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the table gives 0, the SparseIntArray default. For example,
    // R.layout.fragment_login gives 5, while a layout from another module gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only layouts owned by this module get past this check. Any other id skips the tag handling
    // entirely and falls through to return null without reading the view.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views of other modules'
      // layouts are never asked for a tag.
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag cannot be matched to a binding variant.
      // Failing here with a RuntimeException stops a binding from being built on the wrong view.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with exactly one expected string. A match builds that layout's
      // binding class, and any other tag throws an IllegalArgumentException that shows the tag it
      // received. No case returns null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSAVEDLIST: {
          // The string is placed on the left of equals, so a tag that is not a String simply fails
          // the comparison. It then reaches the throw below instead of causing a cast error.
          if ("layout/activity_saved_list_0".equals(tag)) {
            return new ActivitySavedListBindingImpl(component, view);
          }
          // Reached when the layout id is known but the tag names something else. For example, id
          // fragment_debug with tag "layout/fragment_login_0" fails here and is not sent on to the
          // login binding.
          throw new IllegalArgumentException("The tag for activity_saved_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEBUG: {
          if ("layout/fragment_debug_0".equals(tag)) {
            return new FragmentDebugBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_debug is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITBILLINGADDRESS: {
          if ("layout/fragment_edit_billing_address_0".equals(tag)) {
            return new FragmentEditBillingAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_billing_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORMVIEWDEBUG: {
          if ("layout/fragment_form_view_debug_0".equals(tag)) {
            return new FragmentFormViewDebugBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_form_view_debug is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYACCOUNT: {
          if ("layout/fragment_my_account_0".equals(tag)) {
            return new FragmentMyAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTINFORMATION: {
          if ("layout/fragment_payment_information_0".equals(tag)) {
            return new FragmentPaymentInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONALINFORMATIONEDIT: {
          if ("layout/fragment_personal_information_edit_0".equals(tag)) {
            return new FragmentPersonalInformationEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal_information_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPDEBUG: {
          if ("layout/fragment_shop_debug_0".equals(tag)) {
            return new FragmentShopDebugBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_debug is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSKILINEDETAIL: {
          if ("layout/fragment_belbero_detail_0".equals(tag)) {
            return new FragmentBelberoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_belbero_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIVIDERWIDTHPADDING: {
          if ("layout/item_divider_width_padding_0".equals(tag)) {
            return new ItemDividerWidthPaddingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_divider_width_padding is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFULLWIDTHDIVIDER: {
          if ("layout/item_full_width_divider_0".equals(tag)) {
            return new ItemFullWidthDividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_full_width_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYMENTINFORMATIONADDBILLINGMETHOD: {
          if ("layout/item_payment_information_add_billing_method_0".equals(tag)) {
            return new ItemPaymentInformationAddBillingMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payment_information_add_billing_method is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYMENTINFORMATIONBILLINGADDRESS: {
          if ("layout/item_payment_information_billing_address_0".equals(tag)) {
            return new ItemPaymentInformationBillingAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payment_information_billing_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYMENTINFORMATIONHEADER: {
          if ("layout/item_payment_information_header_0".equals(tag)) {
            return new ItemPaymentInformationHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payment_information_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYMENTINFORMATIONMETHOD: {
          if ("layout/item_payment_information_method_0".equals(tag)) {
            return new ItemPaymentInformationMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payment_information_method is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYMENTINFORMATIONMETHODHINT: {
          if ("layout/item_payment_information_method_hint_0".equals(tag)) {
            return new ItemPaymentInformationMethodHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payment_information_method_hint is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSAVEDEVENT: {
          if ("layout/item_saved_event_0".equals(tag)) {
            return new ItemSavedEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_saved_event is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSAVEDLIST: {
          if ("layout/item_saved_list_0".equals(tag)) {
            return new ItemSavedListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_saved_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSAVEDTOUR: {
          if ("layout/item_saved_tour_0".equals(tag)) {
            return new ItemSavedTourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_saved_tour is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSETTINGSAPPSETTINGS: {
          if ("layout/viewholder_settings_app_settings_0".equals(tag)) {
            return new ViewholderSettingsAppSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_settings_app_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSETTINGSBIGACCOUNT: {
          if ("layout/viewholder_settings_big_account_0".equals(tag)) {
            return new ViewholderSettingsBigAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_settings_big_account is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSETTINGSDIVIDER: {
          if ("layout/viewholder_settings_divider_0".equals(tag)) {
            return new ViewholderSettingsDividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_settings_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSETTINGSHEADER: {
          if ("layout/viewholder_settings_header_0".equals(tag)) {
            return new ViewholderSettingsHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_settings_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSETTINGSMYACCOUNT: {
          if ("layout/viewholder_settings_my_account_0".equals(tag)) {
            return new ViewholderSettingsMyAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_settings_my_account is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSETTINGSPOWEREDBY: {
          if ("layout/viewholder_settings_powered_by_0".equals(tag)) {
            return new ViewholderSettingsPoweredByBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_settings_powered_by is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSETTINGSPRIVACY: {
          if ("layout/viewholder_settings_privacy_0".equals(tag)) {
            return new ViewholderSettingsPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_settings_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSETTINGSSINGLEBUTTON: {
          if ("layout/viewholder_settings_single_button_0".equals(tag)) {
            return new ViewholderSettingsSingleButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_settings_single_button is invalid. Received: " + tag);
        }
        // The last case uses the highest local number, 29. It follows the same pattern as every
        // case above: an exact tag match, or an exception.
        case  LAYOUT_VIEWHOLDERSETTINGSSKILINECONNECTION: {
          if ("layout/viewholder_settings_belbero_connection_0".equals(tag)) {
            return new ViewholderSettingsBelberoConnectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_settings_belbero_connection is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in this module's table, since every known layout
    // either returns a binding or throws. A null return leaves the id for another mapper.
    return null;
  }

  /**
   * The overload for layouts whose content is several root views. It checks the first view's tag
   * for a known layout, but has no switch cases. Every path that does not throw therefore returns
   * null for all layouts in this mapper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array cannot supply a tag, so the method returns null before doing any table
    // lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same id table and the same 0-means-unknown rule as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. A null tag on it throws for a known layout, just as in
      // the single-view case.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both known and unknown layouts end here once the tag check passes, so callers always receive
    // null from this overload.
    return null;
  }

  /**
   * Does the reverse of the tag check: a tag string such as "layout/fragment_login_0" gives back
   * R.layout.fragment_login. A null or unknown tag gives 0, which the caller can read as "not a
   * layout of this module".
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes before the HashMap lookup, so a null tag returns 0 here and is never
    // used as a map key.
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup for the first time triggers its static initialiser. The map is
    // therefore built on the first call to this method, not when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a property index into its name, for example 24 into "item" or 0 into "_all". An index
   * outside 0 to 40 makes the SparseArray lookup return null, and that null is returned unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with the layout table, the first call here initialises InnerBrLookup and fills its 41
    // entries.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list of the mappers from the other modules this one relies on, one fresh
   * instance of each. A caller that gets null or 0 from this mapper can then try those mappers for
   * layouts and indices defined elsewhere.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 8 matches the eight mappers added below, so the list holds them without
    // resizing.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // The first entry is the base adapters mapper from the data binding library itself. The
    // remaining entries are mappers of other application and library modules.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cc.belbero.skilinekit.DataBinderMapperImpl());
    result.add(new cc.belbero.skilineuikit.DataBinderMapperImpl());
    result.add(new com.meltero.ada.destinationbaseui.DataBinderMapperImpl());
    result.add(new com.meltero.ada.destinationscreens.DataBinderMapperImpl());
    result.add(new com.meltero.ada.destinationticketui.DataBinderMapperImpl());
    result.add(new com.meltero.ada.destinationtravellers.DataBinderMapperImpl());
    result.add(new com.meltero.ada.destinationwidgetsui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table from property index to property name. Being a separate static class, it is
   * filled only when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    /**
     * The 41 indices, from 0 to 40, are contiguous with no gaps. A SparseArray sized to 41 holds
     * them all without resizing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(41);

    static {
      // Index 0 maps to "_all". The remaining names follow in alphabetical order, which is how the
      // indices 1 to 40 were assigned.
      sKeys.put(0, "_all");
      sKeys.put(1, "additionalField");
      sKeys.put(2, "agreeTac");
      sKeys.put(3, "assets");
      sKeys.put(4, "bestTime");
      sKeys.put(5, "canBeBooked");
      sKeys.put(6, "category");
      sKeys.put(7, "clickContentGridListener");
      sKeys.put(8, "clickListener");
      sKeys.put(9, "clickStoryListener");
      sKeys.put(10, "contentGridItem");
      sKeys.put(11, "coverImageUrl");
      sKeys.put(12, "currentLayer");
      sKeys.put(13, "description");
      sKeys.put(14, "error");
      sKeys.put(15, "eventInfo");
      sKeys.put(16, "formBuilder");
      sKeys.put(17, "grid");
      sKeys.put(18, "handler");
      sKeys.put(19, "holder");
      sKeys.put(20, "imageUrl");
      sKeys.put(21, "isLiked");
      sKeys.put(22, "isNewsLetterVisible");
      sKeys.put(23, "isOpenAnswer");
      sKeys.put(24, "item");
      sKeys.put(25, "itemField");
      sKeys.put(26, "loginType");
      sKeys.put(27, "placeHolder");
      sKeys.put(28, "primaryButtonText");
      sKeys.put(29, "question");
      sKeys.put(30, "secondaryButtonText");
      sKeys.put(31, "shopMenuGrid");
      sKeys.put(32, "state");
      sKeys.put(33, "story");
      sKeys.put(34, "subscribe");
      sKeys.put(35, "surveyIsNotAvailable");
      sKeys.put(36, "surveyItem");
      sKeys.put(37, "title");
      sKeys.put(38, "uiModel");
      sKeys.put(39, "viewItem");
      // The highest index, 40. Any index from another module's property set that is beyond this
      // range returns null from convertBrIdToString.
      sKeys.put(40, "viewModel");
    }
  }

  /**
   * Holds the map from root-view tag string to layout resource id. It is the inverse of the tag
   * strings tested in getDataBinder and covers the same 29 layouts.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A capacity of 29 matches the entry count. With the default HashMap load factor, the table
     * may still resize once while the static block runs, but the lookup results are not affected.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(29);

    static {
      // Every key must be spelled exactly like the string checked in getDataBinder for the same
      // layout. If the two differ, getLayoutId would return an id whose binding step then rejects
      // the tag, and the whole round trip would fail for that layout.
      sKeys.put("layout/activity_saved_list_0", R.layout.activity_saved_list);
      sKeys.put("layout/fragment_debug_0", R.layout.fragment_debug);
      sKeys.put("layout/fragment_edit_billing_address_0", R.layout.fragment_edit_billing_address);
      sKeys.put("layout/fragment_form_view_debug_0", R.layout.fragment_form_view_debug);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_my_account_0", R.layout.fragment_my_account);
      sKeys.put("layout/fragment_payment_information_0", R.layout.fragment_payment_information);
      sKeys.put("layout/fragment_personal_information_edit_0", R.layout.fragment_personal_information_edit);
      sKeys.put("layout/fragment_shop_debug_0", R.layout.fragment_shop_debug);
      sKeys.put("layout/fragment_belbero_detail_0", R.layout.fragment_belbero_detail);
      sKeys.put("layout/item_divider_width_padding_0", R.layout.item_divider_width_padding);
      sKeys.put("layout/item_full_width_divider_0", R.layout.item_full_width_divider);
      sKeys.put("layout/item_payment_information_add_billing_method_0", R.layout.item_payment_information_add_billing_method);
      sKeys.put("layout/item_payment_information_billing_address_0", R.layout.item_payment_information_billing_address);
      sKeys.put("layout/item_payment_information_header_0", R.layout.item_payment_information_header);
      sKeys.put("layout/item_payment_information_method_0", R.layout.item_payment_information_method);
      sKeys.put("layout/item_payment_information_method_hint_0", R.layout.item_payment_information_method_hint);
      sKeys.put("layout/item_saved_event_0", R.layout.item_saved_event);
      sKeys.put("layout/item_saved_list_0", R.layout.item_saved_list);
      sKeys.put("layout/item_saved_tour_0", R.layout.item_saved_tour);
      sKeys.put("layout/viewholder_settings_app_settings_0", R.layout.viewholder_settings_app_settings);
      sKeys.put("layout/viewholder_settings_big_account_0", R.layout.viewholder_settings_big_account);
      sKeys.put("layout/viewholder_settings_divider_0", R.layout.viewholder_settings_divider);
      sKeys.put("layout/viewholder_settings_header_0", R.layout.viewholder_settings_header);
      sKeys.put("layout/viewholder_settings_my_account_0", R.layout.viewholder_settings_my_account);
      sKeys.put("layout/viewholder_settings_powered_by_0", R.layout.viewholder_settings_powered_by);
      sKeys.put("layout/viewholder_settings_privacy_0", R.layout.viewholder_settings_privacy);
      sKeys.put("layout/viewholder_settings_single_button_0", R.layout.viewholder_settings_single_button);
      sKeys.put("layout/viewholder_settings_belbero_connection_0", R.layout.viewholder_settings_belbero_connection);
    }
  }
}
