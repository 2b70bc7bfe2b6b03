/*
 * Maps this module's data-bound layouts to their binding classes, so that a view inflated from one
 * of them gets the matching binding object. A layout resource id is first turned into a small
 * local constant through INTERNAL_LAYOUT_ID_LOOKUP, and getDataBinder then switches on that
 * constant and checks the root view's tag before it builds the binding. getLayoutId runs the other
 * way, from a tag string back to the resource id, and convertBrIdToString turns a binding variable
 * id into its name through InnerBrLookup. collectDependencies lists the mappers of the libraries
 * and modules this one relies on, so lookups can reach layouts and ids that are not declared here.
 * All tables are static and filled once, when their class is first used, and are only read
 * afterwards.
 */
package com.meltero.ada.destinationcheckout;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationcheckout.databinding.DialogFragmentChooseCouponBindingImpl;
import com.meltero.ada.destinationcheckout.databinding.FragmentCouponBindingImpl;
import com.meltero.ada.destinationcheckout.databinding.IncludeCheckoutErrorBindingImpl;
import com.meltero.ada.destinationcheckout.databinding.IncludeCheckoutPaymentInProgressBindingImpl;
import com.meltero.ada.destinationcheckout.databinding.IncludeCheckoutPaymentSuccessBindingImpl;
import com.meltero.ada.destinationcheckout.databinding.IncludeCheckoutPaymentTicketNotAvailableBindingImpl;
import com.meltero.ada.destinationcheckout.databinding.ItemCheckoutSummaryAddressBindingImpl;
import com.meltero.ada.destinationcheckout.databinding.ItemCheckoutSummaryCouponBindingImpl;
import com.meltero.ada.destinationcheckout.databinding.ItemCheckoutSummaryDiscountBindingImpl;
import com.meltero.ada.destinationcheckout.databinding.ItemCheckoutSummaryHeaderBindingImpl;
import com.meltero.ada.destinationcheckout.databinding.ItemCheckoutSummaryPaymentOptionBindingImpl;
import com.meltero.ada.destinationcheckout.databinding.ItemCheckoutSummaryProductBindingImpl;
import com.meltero.ada.destinationcheckout.databinding.ItemCheckoutSummaryProductSummaryBindingImpl;
import com.meltero.ada.destinationcheckout.databinding.ItemCheckoutSummarySeparatorBindingImpl;
import com.meltero.ada.destinationcheckout.databinding.ItemCheckoutSummaryTermsOrPrivacyBindingImpl;
import com.meltero.ada.destinationcheckout.databinding.ItemCheckoutSummaryTitleAndPriceBindingImpl;
import com.meltero.ada.destinationcheckout.databinding.ItemCouponPickerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local constants run from 1 to 17 and must stay distinct and above zero, because
   * SparseIntArray.get returns 0 for a missing key and getDataBinder reads 0 as "not a layout of
   * this module".
   */
  private static final int LAYOUT_DIALOGFRAGMENTCHOOSECOUPON = 1;

  private static final int LAYOUT_FRAGMENTCOUPON = 2;

  private static final int LAYOUT_INCLUDECHECKOUTERROR = 3;

  private static final int LAYOUT_INCLUDECHECKOUTPAYMENTINPROGRESS = 4;

  private static final int LAYOUT_INCLUDECHECKOUTPAYMENTSUCCESS = 5;

  private static final int LAYOUT_INCLUDECHECKOUTPAYMENTTICKETNOTAVAILABLE = 6;

  private static final int LAYOUT_ITEMCHECKOUTSUMMARYADDRESS = 7;

  private static final int LAYOUT_ITEMCHECKOUTSUMMARYCOUPON = 8;

  private static final int LAYOUT_ITEMCHECKOUTSUMMARYDISCOUNT = 9;

  private static final int LAYOUT_ITEMCHECKOUTSUMMARYHEADER = 10;

  private static final int LAYOUT_ITEMCHECKOUTSUMMARYPAYMENTOPTION = 11;

  private static final int LAYOUT_ITEMCHECKOUTSUMMARYPRODUCT = 12;

  private static final int LAYOUT_ITEMCHECKOUTSUMMARYPRODUCTSUMMARY = 13;

  private static final int LAYOUT_ITEMCHECKOUTSUMMARYSEPARATOR = 14;

  private static final int LAYOUT_ITEMCHECKOUTSUMMARYTERMSORPRIVACY = 15;

  private static final int LAYOUT_ITEMCHECKOUTSUMMARYTITLEANDPRICE = 16;

  private static final int LAYOUT_ITEMCOUPONPICKER = 17;

  /**
   * The capacity of 17 matches the number of entries put below, so the array never has to grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Each layout needs four matching pieces: a constant above, an entry here, a case in
    // getDataBinder and a tag entry in InnerLayoutIdLookup; if the entry here is missing,
    // getDataBinder returns null for that layout even when its other pieces exist.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltero.ada.destinationcheckout.R.layout.dialog_fragment_choose_coupon, LAYOUT_DIALOGFRAGMENTCHOOSECOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltero.ada.destinationcheckout.R.layout.fragment_coupon, LAYOUT_FRAGMENTCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltero.ada.destinationcheckout.R.layout.include_checkout_error, LAYOUT_INCLUDECHECKOUTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltero.ada.destinationcheckout.R.layout.include_checkout_payment_in_progress, LAYOUT_INCLUDECHECKOUTPAYMENTINPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltero.ada.destinationcheckout.R.layout.include_checkout_payment_success, LAYOUT_INCLUDECHECKOUTPAYMENTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltero.ada.destinationcheckout.R.layout.include_checkout_payment_ticket_not_available, LAYOUT_INCLUDECHECKOUTPAYMENTTICKETNOTAVAILABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltero.ada.destinationcheckout.R.layout.item_checkout_summary_address, LAYOUT_ITEMCHECKOUTSUMMARYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltero.ada.destinationcheckout.R.layout.item_checkout_summary_coupon, LAYOUT_ITEMCHECKOUTSUMMARYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltero.ada.destinationcheckout.R.layout.item_checkout_summary_discount, LAYOUT_ITEMCHECKOUTSUMMARYDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltero.ada.destinationcheckout.R.layout.item_checkout_summary_header, LAYOUT_ITEMCHECKOUTSUMMARYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltero.ada.destinationcheckout.R.layout.item_checkout_summary_payment_option, LAYOUT_ITEMCHECKOUTSUMMARYPAYMENTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltero.ada.destinationcheckout.R.layout.item_checkout_summary_product, LAYOUT_ITEMCHECKOUTSUMMARYPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltero.ada.destinationcheckout.R.layout.item_checkout_summary_product_summary, LAYOUT_ITEMCHECKOUTSUMMARYPRODUCTSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltero.ada.destinationcheckout.R.layout.item_checkout_summary_separator, LAYOUT_ITEMCHECKOUTSUMMARYSEPARATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltero.ada.destinationcheckout.R.layout.item_checkout_summary_terms_or_privacy, LAYOUT_ITEMCHECKOUTSUMMARYTERMSORPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltero.ada.destinationcheckout.R.layout.item_checkout_summary_title_and_price, LAYOUT_ITEMCHECKOUTSUMMARYTITLEANDPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltero.ada.destinationcheckout.R.layout.item_coupon_picker, LAYOUT_ITEMCOUPONPICKER);
  }

  /**
   * Builds the binding for a single root view, or returns null when the layout id is not one of
   * this module's layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Resource ids from other modules are not keys here, so get yields 0 for them, which the check
    // below treats as "not handled".
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag carries the layout name the view was inflated from; without a tag the
      // view cannot be checked, so this fails at once instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows the same pattern: the tag must equal the exact string for that layout,
      // otherwise an IllegalArgumentException reports the received tag. For example, layout id
      // R.layout.fragment_coupon gives constant 2, and a view tagged "layout/fragment_coupon_0"
      // gets a FragmentCouponBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGFRAGMENTCHOOSECOUPON: {
          // Calling equals on the literal with the tag as its argument also handles tags that are
          // not strings, which simply fail the comparison.
          if ("layout/dialog_fragment_choose_coupon_0".equals(tag)) {
            return new DialogFragmentChooseCouponBindingImpl(component, view);
          }
          // A known layout whose view carries some other tag is treated as an error rather than a
          // miss, so a mismatch between the layout id and the inflated view shows up here.
          throw new IllegalArgumentException("The tag for dialog_fragment_choose_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOUPON: {
          if ("layout/fragment_coupon_0".equals(tag)) {
            return new FragmentCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDECHECKOUTERROR: {
          if ("layout/include_checkout_error_0".equals(tag)) {
            return new IncludeCheckoutErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_checkout_error is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDECHECKOUTPAYMENTINPROGRESS: {
          if ("layout/include_checkout_payment_in_progress_0".equals(tag)) {
            return new IncludeCheckoutPaymentInProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_checkout_payment_in_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDECHECKOUTPAYMENTSUCCESS: {
          if ("layout/include_checkout_payment_success_0".equals(tag)) {
            return new IncludeCheckoutPaymentSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_checkout_payment_success is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDECHECKOUTPAYMENTTICKETNOTAVAILABLE: {
          if ("layout/include_checkout_payment_ticket_not_available_0".equals(tag)) {
            return new IncludeCheckoutPaymentTicketNotAvailableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_checkout_payment_ticket_not_available is invalid. Received: " + tag);
        }
        // The item_checkout_summary cases below cover the rows of the checkout summary, each with
        // its own layout and binding class.
        case  LAYOUT_ITEMCHECKOUTSUMMARYADDRESS: {
          if ("layout/item_checkout_summary_address_0".equals(tag)) {
            return new ItemCheckoutSummaryAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_checkout_summary_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHECKOUTSUMMARYCOUPON: {
          if ("layout/item_checkout_summary_coupon_0".equals(tag)) {
            return new ItemCheckoutSummaryCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_checkout_summary_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHECKOUTSUMMARYDISCOUNT: {
          if ("layout/item_checkout_summary_discount_0".equals(tag)) {
            return new ItemCheckoutSummaryDiscountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_checkout_summary_discount is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHECKOUTSUMMARYHEADER: {
          if ("layout/item_checkout_summary_header_0".equals(tag)) {
            return new ItemCheckoutSummaryHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_checkout_summary_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHECKOUTSUMMARYPAYMENTOPTION: {
          if ("layout/item_checkout_summary_payment_option_0".equals(tag)) {
            return new ItemCheckoutSummaryPaymentOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_checkout_summary_payment_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHECKOUTSUMMARYPRODUCT: {
          if ("layout/item_checkout_summary_product_0".equals(tag)) {
            return new ItemCheckoutSummaryProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_checkout_summary_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHECKOUTSUMMARYPRODUCTSUMMARY: {
          if ("layout/item_checkout_summary_product_summary_0".equals(tag)) {
            return new ItemCheckoutSummaryProductSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_checkout_summary_product_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHECKOUTSUMMARYSEPARATOR: {
          if ("layout/item_checkout_summary_separator_0".equals(tag)) {
            return new ItemCheckoutSummarySeparatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_checkout_summary_separator is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHECKOUTSUMMARYTERMSORPRIVACY: {
          if ("layout/item_checkout_summary_terms_or_privacy_0".equals(tag)) {
            return new ItemCheckoutSummaryTermsOrPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_checkout_summary_terms_or_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHECKOUTSUMMARYTITLEANDPRICE: {
          if ("layout/item_checkout_summary_title_and_price_0".equals(tag)) {
            return new ItemCheckoutSummaryTitleAndPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_checkout_summary_title_and_price is invalid. Received: " + tag);
        }
        // Last of the 17 cases; every local constant set in the static block has a case in this
        // switch, so the switch itself never falls through for a known layout.
        case  LAYOUT_ITEMCOUPONPICKER: {
          if ("layout/item_coupon_picker_0".equals(tag)) {
            return new ItemCouponPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coupon_picker is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP; null means this mapper
    // offers no binding for it.
    return null;
  }

  /**
   * Overload for a layout that yields several root views. In this mapper every path returns null;
   * its only other effect is the exception thrown when the layout is known and the first view has
   * no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no view whose tag could be read, so it returns null before
    // views[0] is touched.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: ids from other modules give 0 and skip the tag
    // check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for every input, including a known layout whose first view has a tag, since no case
    // builds a binding here.
    return null;
  }

  /**
   * Turns a layout tag back into its resource id, the inverse of the tag check in getDataBinder.
   * For example, "layout/item_coupon_picker_0" gives R.layout.item_coupon_picker.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 before the map is touched, so callers get the same "unknown"
    // value as for a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys here is the first use of InnerLayoutIdLookup if no earlier call touched it,
    // which runs its static block and fills the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A tag from another module or a misspelled tag is not a key, so the map returns null and this
    // maps it to 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name of a binding variable id. Ids 0 to 49 are filled; for example 10 gives
   * "clickListener" and 47 gives "uiModel".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so any id outside 0 to 49 comes back as null
    // rather than raising an error.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this module's bindings can depend on: the base adapters mapper from the data
   * binding library and six mappers from other packages. A new list with new mapper instances is
   * built on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 matches the seven add calls below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cc.belbero.skilinekit.DataBinderMapperImpl());
    result.add(new cc.belbero.skilineuikit.DataBinderMapperImpl());
    result.add(new com.meltero.ada.destinationbaseui.DataBinderMapperImpl());
    result.add(new com.meltero.ada.destinationprofileui.DataBinderMapperImpl());
    result.add(new com.meltero.ada.destinationwalletui.DataBinderMapperImpl());
    result.add(new com.meltero.ada.destinationwidgetsui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table behind convertBrIdToString in a nested class, so it is only filled the first
   * time convertBrIdToString reads it.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 50 equals the number of entries, ids 0 to 49 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(50);

    static {
      // Id 0 is the special "_all" entry; the remaining names, from 1 up, are in alphabetical
      // order, so a new name inserted in that order shifts every id after it.
      sKeys.put(0, "_all");
      sKeys.put(1, "additionalField");
      sKeys.put(2, "agreeTac");
      sKeys.put(3, "assets");
      sKeys.put(4, "bestTime");
      sKeys.put(5, "bottomBackgroundTint");
      sKeys.put(6, "bottomTint");
      sKeys.put(7, "canBeBooked");
      sKeys.put(8, "category");
      sKeys.put(9, "clickContentGridListener");
      sKeys.put(10, "clickListener");
      sKeys.put(11, "clickStoryListener");
      sKeys.put(12, "content");
      sKeys.put(13, "contentGridItem");
      sKeys.put(14, "coverImageUrl");
      sKeys.put(15, "currentLayer");
      sKeys.put(16, "description");
      sKeys.put(17, "error");
      sKeys.put(18, "eventInfo");
      sKeys.put(19, "formBuilder");
      sKeys.put(20, "grid");
      sKeys.put(21, "handler");
      sKeys.put(22, "holder");
      sKeys.put(23, "imageUrl");
      sKeys.put(24, "info");
      sKeys.put(25, "isLiked");
      sKeys.put(26, "isNewsLetterVisible");
      sKeys.put(27, "isOpenAnswer");
      sKeys.put(28, "item");
      sKeys.put(29, "itemField");
      sKeys.put(30, "loginType");
      sKeys.put(31, "placeHolder");
      sKeys.put(32, "primaryButtonText");
      sKeys.put(33, "question");
      sKeys.put(34, "secondaryButtonText");
      sKeys.put(35, "shopMenuGrid");
      sKeys.put(36, "showExpiredBanner");
      sKeys.put(37, "showInfoIcon");
      sKeys.put(38, "showSubtitle");
      sKeys.put(39, "state");
      sKeys.put(40, "story");
      sKeys.put(41, "subscribe");
      sKeys.put(42, "surveyIsNotAvailable");
      sKeys.put(43, "surveyItem");
      sKeys.put(44, "title");
      sKeys.put(45, "titleLabelColor");
      sKeys.put(46, "topBackgroundTint");
      sKeys.put(47, "uiModel");
      sKeys.put(48, "viewItem");
      // Last entry; its id of 49 is one below the capacity of 50 given above.
      sKeys.put(49, "viewModel");
    }
  }

  /**
   * Holds the tag to resource id table for getLayoutId; being a nested class, it is filled only
   * when getLayoutId first reads it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 17 is the number of layouts, the same count as INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      // Each key must be the very string that the matching case in getDataBinder compares with the
      // view's tag; if the two differ, getLayoutId and getDataBinder would disagree about the same
      // view.
      sKeys.put("layout/dialog_fragment_choose_coupon_0", com.meltero.ada.destinationcheckout.R.layout.dialog_fragment_choose_coupon);
      sKeys.put("layout/fragment_coupon_0", com.meltero.ada.destinationcheckout.R.layout.fragment_coupon);
      sKeys.put("layout/include_checkout_error_0", com.meltero.ada.destinationcheckout.R.layout.include_checkout_error);
      sKeys.put("layout/include_checkout_payment_in_progress_0", com.meltero.ada.destinationcheckout.R.layout.include_checkout_payment_in_progress);
      sKeys.put("layout/include_checkout_payment_success_0", com.meltero.ada.destinationcheckout.R.layout.include_checkout_payment_success);
      sKeys.put("layout/include_checkout_payment_ticket_not_available_0", com.meltero.ada.destinationcheckout.R.layout.include_checkout_payment_ticket_not_available);
      sKeys.put("layout/item_checkout_summary_address_0", com.meltero.ada.destinationcheckout.R.layout.item_checkout_summary_address);
      sKeys.put("layout/item_checkout_summary_coupon_0", com.meltero.ada.destinationcheckout.R.layout.item_checkout_summary_coupon);
      sKeys.put("layout/item_checkout_summary_discount_0", com.meltero.ada.destinationcheckout.R.layout.item_checkout_summary_discount);
      sKeys.put("layout/item_checkout_summary_header_0", com.meltero.ada.destinationcheckout.R.layout.item_checkout_summary_header);
      sKeys.put("layout/item_checkout_summary_payment_option_0", com.meltero.ada.destinationcheckout.R.layout.item_checkout_summary_payment_option);
      sKeys.put("layout/item_checkout_summary_product_0", com.meltero.ada.destinationcheckout.R.layout.item_checkout_summary_product);
      sKeys.put("layout/item_checkout_summary_product_summary_0", com.meltero.ada.destinationcheckout.R.layout.item_checkout_summary_product_summary);
      sKeys.put("layout/item_checkout_summary_separator_0", com.meltero.ada.destinationcheckout.R.layout.item_checkout_summary_separator);
      sKeys.put("layout/item_checkout_summary_terms_or_privacy_0", com.meltero.ada.destinationcheckout.R.layout.item_checkout_summary_terms_or_privacy);
      sKeys.put("layout/item_checkout_summary_title_and_price_0", com.meltero.ada.destinationcheckout.R.layout.item_checkout_summary_title_and_price);
      // Last of the 17 tag entries, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/item_coupon_picker_0", com.meltero.ada.destinationcheckout.R.layout.item_coupon_picker);
    }
  }
}
