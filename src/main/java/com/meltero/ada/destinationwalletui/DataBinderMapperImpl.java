/*
 * Turns Android layout resource ids and view tags into the generated binding classes for this
 * module's twenty data-bound layouts. The framework passes a layout id to getDataBinder. That id
 * is mapped to a dense local number from 1 to 20, and the view's tag is then checked against the
 * one tag string expected for that layout before the matching binding is built. getLayoutId does
 * the reverse, from a tag string to a layout id. convertBrIdToString turns numeric
 * binding-property ids into their names. collectDependencies lists the mappers of the other
 * modules, so lookups can reach layouts that this mapper does not know.
 */
package com.meltero.ada.destinationwalletui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationwalletui.databinding.FragmentExtendedWalletBindingImpl;
import com.meltero.ada.destinationwalletui.databinding.FragmentGuestcardTicketOrderBindingImpl;
import com.meltero.ada.destinationwalletui.databinding.FragmentPhysicalProductBindingImpl;
import com.meltero.ada.destinationwalletui.databinding.FragmentTicketInfoBindingImpl;
import com.meltero.ada.destinationwalletui.databinding.ItemGuestcardGridBindingImpl;
import com.meltero.ada.destinationwalletui.databinding.ItemTicketInfoBindingImpl;
import com.meltero.ada.destinationwalletui.databinding.ItemWalletCouponBindingImpl;
import com.meltero.ada.destinationwalletui.databinding.ItemWalletHeaderBindingImpl;
import com.meltero.ada.destinationwalletui.databinding.ItemWalletSkipassBindingImpl;
import com.meltero.ada.destinationwalletui.databinding.ItemWalletTicketBindingImpl;
import com.meltero.ada.destinationwalletui.databinding.ItemWalletTicketGroupBindingImpl;
import com.meltero.ada.destinationwalletui.databinding.ItemWalletTicketWithImageBindingImpl;
import com.meltero.ada.destinationwalletui.databinding.ViewExpiredBannerBindingImpl;
import com.meltero.ada.destinationwalletui.databinding.ViewGuestcardBindingImpl;
import com.meltero.ada.destinationwalletui.databinding.ViewGuestcardGridBindingImpl;
import com.meltero.ada.destinationwalletui.databinding.ViewParkingBalanceBindingImpl;
import com.meltero.ada.destinationwalletui.databinding.ViewTicketInfoBindingImpl;
import com.meltero.ada.destinationwalletui.databinding.ViewWalletBarCodeContainerBindingImpl;
import com.meltero.ada.destinationwalletui.databinding.ViewWalletCouponTemplateContainerBindingImpl;
import com.meltero.ada.destinationwalletui.databinding.ViewWalletMobileTicketContainerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers 1 to 20 for each layout. The same values are written as literals in the static
   * lookup table and in the switch cases of getDataBinder, so changing one of these constants
   * means changing those literals too.
   */
  private static final int LAYOUT_FRAGMENTEXTENDEDWALLET = 1;
  
  private static final int LAYOUT_FRAGMENTGUESTCARDTICKETORDER = 2;
  
  private static final int LAYOUT_FRAGMENTPHYSICALPRODUCT = 3;
  
  private static final int LAYOUT_FRAGMENTTICKETINFO = 4;
  
  private static final int LAYOUT_ITEMGUESTCARDGRID = 5;
  
  private static final int LAYOUT_ITEMTICKETINFO = 6;
  
  private static final int LAYOUT_ITEMWALLETCOUPON = 7;
  
  private static final int LAYOUT_ITEMWALLETHEADER = 8;
  
  private static final int LAYOUT_ITEMWALLETSKIPASS = 9;
  
  private static final int LAYOUT_ITEMWALLETTICKET = 10;
  
  private static final int LAYOUT_ITEMWALLETTICKETGROUP = 11;
  
  private static final int LAYOUT_ITEMWALLETTICKETWITHIMAGE = 12;
  
  private static final int LAYOUT_VIEWEXPIREDBANNER = 13;
  
  private static final int LAYOUT_VIEWGUESTCARD = 14;
  
  private static final int LAYOUT_VIEWGUESTCARDGRID = 15;
  
  private static final int LAYOUT_VIEWPARKINGBALANCE = 16;
  
  private static final int LAYOUT_VIEWTICKETINFO = 17;
  
  private static final int LAYOUT_VIEWWALLETBARCODECONTAINER = 18;
  
  private static final int LAYOUT_VIEWWALLETCOUPONTEMPLATECONTAINER = 19;
  
  private static final int LAYOUT_VIEWWALLETMOBILETICKETCONTAINER = 20;
  
  /**
   * Maps sparse R.layout resource ids to the dense local numbers 1 to 20. SparseIntArray.get
   * returns 0 for a missing key, so 0 means "not a layout of this module".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);
  
  static {
    // Each put pairs a layout resource with its LAYOUT_* number. For example,
    // R.layout.item_wallet_ticket maps to 10, and getDataBinder later selects the binding through
    // that number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_extended_wallet, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guestcard_ticket_order, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_physical_product, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ticket_info, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guestcard_grid, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket_info, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallet_coupon, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallet_header, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallet_skipass, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallet_ticket, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallet_ticket_group, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallet_ticket_with_image, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_expired_banner, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_guestcard, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_guestcard_grid, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_parking_balance, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ticket_info, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_wallet_bar_code_container, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_wallet_coupon_template_container, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_wallet_mobile_ticket_container, 20);
  }
  
  /**
   * Builds the binding for a single inflated root view. The layout id is first mapped to a local
   * number. Unknown layouts return null so that another mapper can handle them. Known layouts
   * require a non-null tag equal to "layout/<name>_0". For example, R.layout.item_wallet_ticket
   * gives 10, tag "layout/item_wallet_ticket_0" gives an ItemWalletTicketBindingImpl, and any
   * other tag throws IllegalArgumentException naming the received tag.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A result of 0 means the id is missing from the table, so the method skips straight to
    // returning null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to a binding class, so this fails
      // at once instead of returning null.
      if (tag == null)
        throw new RuntimeException("view must have a tag"); 
      switch (localizedLayoutId) {
        // The lookup table only holds values 1 to 20, each of which has its own case, so this
        // branch returns null only for a number outside that table.
        default:
          return null;
        // Every case below compares the tag with a constant string, calling equals on the literal
        // so that a tag of a non-String type simply fails to match. On a match it builds the
        // binding from the component and view. Otherwise it throws.
        case 20:
          if ("layout/view_wallet_mobile_ticket_container_0".equals(tag))
            return new ViewWalletMobileTicketContainerBindingImpl(component, view); 
          throw new IllegalArgumentException("The tag for view_wallet_mobile_ticket_container is invalid. Received: " + tag);
        case 19:
          if ("layout/view_wallet_coupon_template_container_0".equals(tag))
            return new ViewWalletCouponTemplateContainerBindingImpl(component, view); 
          throw new IllegalArgumentException("The tag for view_wallet_coupon_template_container is invalid. Received: " + tag);
        case 18:
          if ("layout/view_wallet_bar_code_container_0".equals(tag))
            return new ViewWalletBarCodeContainerBindingImpl(component, view); 
          throw new IllegalArgumentException("The tag for view_wallet_bar_code_container is invalid. Received: " + tag);
        case 17:
          if ("layout/view_ticket_info_0".equals(tag))
            return new ViewTicketInfoBindingImpl(component, view); 
          throw new IllegalArgumentException("The tag for view_ticket_info is invalid. Received: " + tag);
        case 16:
          if ("layout/view_parking_balance_0".equals(tag))
            return new ViewParkingBalanceBindingImpl(component, view); 
          throw new IllegalArgumentException("The tag for view_parking_balance is invalid. Received: " + tag);
        case 15:
          if ("layout/view_guestcard_grid_0".equals(tag))
            return new ViewGuestcardGridBindingImpl(component, view); 
          throw new IllegalArgumentException("The tag for view_guestcard_grid is invalid. Received: " + tag);
        case 14:
          if ("layout/view_guestcard_0".equals(tag))
            return new ViewGuestcardBindingImpl(component, view); 
          throw new IllegalArgumentException("The tag for view_guestcard is invalid. Received: " + tag);
        case 13:
          if ("layout/view_expired_banner_0".equals(tag))
            return new ViewExpiredBannerBindingImpl(component, view); 
          throw new IllegalArgumentException("The tag for view_expired_banner is invalid. Received: " + tag);
        case 12:
          if ("layout/item_wallet_ticket_with_image_0".equals(tag))
            return new ItemWalletTicketWithImageBindingImpl(component, view); 
          throw new IllegalArgumentException("The tag for item_wallet_ticket_with_image is invalid. Received: " + tag);
        case 11:
          if ("layout/item_wallet_ticket_group_0".equals(tag))
            return new ItemWalletTicketGroupBindingImpl(component, view); 
          throw new IllegalArgumentException("The tag for item_wallet_ticket_group is invalid. Received: " + tag);
        case 10:
          if ("layout/item_wallet_ticket_0".equals(tag))
            return new ItemWalletTicketBindingImpl(component, view); 
          throw new IllegalArgumentException("The tag for item_wallet_ticket is invalid. Received: " + tag);
        case 9:
          if ("layout/item_wallet_skipass_0".equals(tag))
            return new ItemWalletSkipassBindingImpl(component, view); 
          throw new IllegalArgumentException("The tag for item_wallet_skipass is invalid. Received: " + tag);
        case 8:
          if ("layout/item_wallet_header_0".equals(tag))
            return new ItemWalletHeaderBindingImpl(component, view); 
          throw new IllegalArgumentException("The tag for item_wallet_header is invalid. Received: " + tag);
        case 7:
          if ("layout/item_wallet_coupon_0".equals(tag))
            return new ItemWalletCouponBindingImpl(component, view); 
          throw new IllegalArgumentException("The tag for item_wallet_coupon is invalid. Received: " + tag);
        case 6:
          if ("layout/item_ticket_info_0".equals(tag))
            return new ItemTicketInfoBindingImpl(component, view); 
          throw new IllegalArgumentException("The tag for item_ticket_info is invalid. Received: " + tag);
        case 5:
          if ("layout/item_guestcard_grid_0".equals(tag))
            return new ItemGuestcardGridBindingImpl(component, view); 
          throw new IllegalArgumentException("The tag for item_guestcard_grid is invalid. Received: " + tag);
        case 4:
          if ("layout/fragment_ticket_info_0".equals(tag))
            return new FragmentTicketInfoBindingImpl(component, view); 
          throw new IllegalArgumentException("The tag for fragment_ticket_info is invalid. Received: " + tag);
        case 3:
          if ("layout/fragment_physical_product_0".equals(tag))
            return new FragmentPhysicalProductBindingImpl(component, view); 
          throw new IllegalArgumentException("The tag for fragment_physical_product is invalid. Received: " + tag);
        case 2:
          if ("layout/fragment_guestcard_ticket_order_0".equals(tag))
            return new FragmentGuestcardTicketOrderBindingImpl(component, view); 
          throw new IllegalArgumentException("The tag for fragment_guestcard_ticket_order is invalid. Received: " + tag);
        // Local number 1 leaves the switch here and is handled by the check after it, which
        // follows the same rules as the other cases.
        case 1:
          break;
      } 
      // Only local number 1 reaches this point, because every other case returns or throws inside
      // the switch.
      if ("layout/fragment_extended_wallet_0".equals(tag))
        return new FragmentExtendedWalletBindingImpl(component, view); 
      throw new IllegalArgumentException("The tag for fragment_extended_wallet is invalid. Received: " + tag);
    } 
    // Reached when the layout id is not in the table, which tells the caller that this mapper does
    // not handle it.
    return null;
  }
  
  /**
   * The overload for layouts whose root is several views. An empty or null array returns null. For
   * a known layout, the first view must carry a tag or a RuntimeException is thrown. Every path
   * that does not throw ends in null, so no binding is built here for any of the twenty layouts.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views == null || views.length == 0)
      return null; 
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first view's tag is read. The other views in the array are not examined.
      Object tag = views[0].getTag();
      if (tag == null)
        throw new RuntimeException("view must have a tag"); 
    } 
    return null;
  }
  
  /**
   * Maps a tag such as "layout/view_guestcard_0" back to R.layout.view_guestcard. A null tag and
   * an unknown tag both return 0, the same "no layout" value used by the forward table.
   */
  public int getLayoutId(String tag) {
    int layoutId;
    if (tag == null)
      return 0; 
    // The HashMap gives null for a missing key. The branch below turns that null into 0 so it is
    // never unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    if (tmpVal == null) {
      layoutId = 0;
    } else {
      layoutId = tmpVal.intValue();
    } 
    return layoutId;
  }
  
  /**
   * Turns a binding-property id into its name using the private table below. SparseArray.get
   * returns null for an id that is not in that table, for example any value above 40.
   */
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }
  
  /**
   * Returns new instances of the mappers from the data-binding base adapters and five other
   * modules. The capacity 6 matches the number of adds, so adding a dependency should also raise
   * it.
   */
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cc.belbero.skilinekit.DataBinderMapperImpl());
    result.add(new com.meltero.ada.destinationbaseui.DataBinderMapperImpl());
    result.add(new com.meltero.ada.destinationticketui.DataBinderMapperImpl());
    result.add(new com.meltero.ada.destinationtravellers.DataBinderMapperImpl());
    result.add(new com.meltero.ada.destinationwidgetsui.DataBinderMapperImpl());
    return result;
  }
  
  /**
   * The id-to-name table is built in a nested class so that it is filled in only when
   * convertBrIdToString first uses it. It holds 41 entries numbered 0 to 40, in alphabetical order
   * with "_all" at 0.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys;
    
    static {
      // The capacity of 41 matches the number of puts that follow.
      SparseArray<String> result = new SparseArray<>(41);
      result.put(0, "_all");
      result.put(1, "additionalField");
      result.put(2, "agreeTac");
      result.put(3, "bestTime");
      result.put(4, "bottomBackgroundTint");
      result.put(5, "bottomTint");
      result.put(6, "canBeBooked");
      result.put(7, "category");
      result.put(8, "clickContentGridListener");
      result.put(9, "content");
      result.put(10, "contentGridItem");
      result.put(11, "description");
      result.put(12, "error");
      result.put(13, "eventInfo");
      result.put(14, "formBuilder");
      result.put(15, "handler");
      result.put(16, "holder");
      result.put(17, "imageUrl");
      result.put(18, "info");
      result.put(19, "isNewsLetterVisible");
      result.put(20, "isOpenAnswer");
      result.put(21, "item");
      result.put(22, "itemField");
      result.put(23, "loginType");
      result.put(24, "placeHolder");
      result.put(25, "primaryButtonText");
      result.put(26, "question");
      result.put(27, "secondaryButtonText");
      result.put(28, "shopMenuGrid");
      result.put(29, "showExpiredBanner");
      result.put(30, "showInfoIcon");
      result.put(31, "state");
      result.put(32, "subscribe");
      result.put(33, "surveyIsNotAvailable");
      result.put(34, "surveyItem");
      result.put(35, "title");
      result.put(36, "titleLabelColor");
      result.put(37, "topBackgroundTint");
      result.put(38, "uiModel");
      result.put(39, "viewItem");
      result.put(40, "viewModel");
      // The field is assigned only after every put, so readers never see a partly filled table
      // through sKeys.
      sKeys = result;
    }
  }
  
  /**
   * The reverse of the tag check in getDataBinder. Each key is the exact tag string that
   * getDataBinder expects for that layout, so a new layout needs a matching entry both here and
   * there.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 20 equals the number of layouts put into the map below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<>(20);
    
    static {
      sKeys.put("layout/fragment_extended_wallet_0", Integer.valueOf(R.layout.fragment_extended_wallet));
      sKeys.put("layout/fragment_guestcard_ticket_order_0", Integer.valueOf(R.layout.fragment_guestcard_ticket_order));
      sKeys.put("layout/fragment_physical_product_0", Integer.valueOf(R.layout.fragment_physical_product));
      sKeys.put("layout/fragment_ticket_info_0", Integer.valueOf(R.layout.fragment_ticket_info));
      sKeys.put("layout/item_guestcard_grid_0", Integer.valueOf(R.layout.item_guestcard_grid));
      sKeys.put("layout/item_ticket_info_0", Integer.valueOf(R.layout.item_ticket_info));
      sKeys.put("layout/item_wallet_coupon_0", Integer.valueOf(R.layout.item_wallet_coupon));
      sKeys.put("layout/item_wallet_header_0", Integer.valueOf(R.layout.item_wallet_header));
      sKeys.put("layout/item_wallet_skipass_0", Integer.valueOf(R.layout.item_wallet_skipass));
      sKeys.put("layout/item_wallet_ticket_0", Integer.valueOf(R.layout.item_wallet_ticket));
      sKeys.put("layout/item_wallet_ticket_group_0", Integer.valueOf(R.layout.item_wallet_ticket_group));
      sKeys.put("layout/item_wallet_ticket_with_image_0", Integer.valueOf(R.layout.item_wallet_ticket_with_image));
      sKeys.put("layout/view_expired_banner_0", Integer.valueOf(R.layout.view_expired_banner));
      sKeys.put("layout/view_guestcard_0", Integer.valueOf(R.layout.view_guestcard));
      sKeys.put("layout/view_guestcard_grid_0", Integer.valueOf(R.layout.view_guestcard_grid));
      sKeys.put("layout/view_parking_balance_0", Integer.valueOf(R.layout.view_parking_balance));
      sKeys.put("layout/view_ticket_info_0", Integer.valueOf(R.layout.view_ticket_info));
      sKeys.put("layout/view_wallet_bar_code_container_0", Integer.valueOf(R.layout.view_wallet_bar_code_container));
      sKeys.put("layout/view_wallet_coupon_template_container_0", Integer.valueOf(R.layout.view_wallet_coupon_template_container));
      sKeys.put("layout/view_wallet_mobile_ticket_container_0", Integer.valueOf(R.layout.view_wallet_mobile_ticket_container));
    }
  }
}
