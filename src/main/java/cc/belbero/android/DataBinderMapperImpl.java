/*
 * Turns layout resource ids and view tags into generated binding objects for this module's
 * data-bound layouts, and answers the reverse lookups the data binding library asks a mapper for.
 * A call to getDataBinder first maps the resource id to a small local id through
 * INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag against the exact tag string expected
 * for that layout before building the matching binding class. getLayoutId goes the other way, from
 * tag string to resource id, through InnerLayoutIdLookup, and convertBrIdToString turns a bindable
 * field id into its name through InnerBrLookup. The three tables are filled once in static
 * initializers and only read afterwards, so they have to be kept in step by hand: a layout needs a
 * lookup entry, a switch case and a tag entry. collectDependencies hands back the other mappers
 * whose layouts are not handled here.
 */
package cc.belbero.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cc.belbero.android.databinding.ActivityAddTicketBindingImpl;
import cc.belbero.android.databinding.ActivityCompletnessBindingImpl;
import cc.belbero.android.databinding.ActivityConnectionsBindingImpl;
import cc.belbero.android.databinding.ActivityLoginBindingImpl;
import cc.belbero.android.databinding.ActivityLoginTermsBindingImpl;
import cc.belbero.android.databinding.ActivityRegisterBindingImpl;
import cc.belbero.android.databinding.FragmentAddFriendBindingImpl;
import cc.belbero.android.databinding.FragmentFeedUserProfileBindingImpl;
import cc.belbero.android.databinding.FragmentPrivacySettingsBindingImpl;
import cc.belbero.android.databinding.FragmentRegisterAccountDetailsBindingImpl;
import cc.belbero.android.databinding.FragmentRegisterCompletionUserDetailsBindingImpl;
import cc.belbero.android.databinding.FragmentRegisterSuccessBindingImpl;
import cc.belbero.android.databinding.FragmentRegisterUserDetailsBindingImpl;
import cc.belbero.android.databinding.FragmentTicketListBindingImpl;
import cc.belbero.android.databinding.FragmentWizardDateBindingImpl;
import cc.belbero.android.databinding.FragmentWizardSimpleTextBindingImpl;
import cc.belbero.android.databinding.FragmentWizardTermsBindingImpl;
import cc.belbero.android.databinding.LayoutWizzardStepBarBindingImpl;
import cc.belbero.android.databinding.ViewUserBindingImpl;
import cc.belbero.android.databinding.ViewholderConnectionItemBindingImpl;
import cc.belbero.android.databinding.ViewholderContractBindingImpl;
import cc.belbero.android.databinding.ViewholderFeedBrazeAdBindingImpl;
import cc.belbero.android.databinding.ViewholderFeedItemBindingImpl;
import cc.belbero.android.databinding.ViewholderPrivacySwitchBindingImpl;
import cc.belbero.android.databinding.ViewholderResortBindingImpl;
import cc.belbero.android.databinding.ViewholderResortListFooterBindingImpl;
import cc.belbero.android.databinding.ViewholderSheetNavigationBindingImpl;
import cc.belbero.android.databinding.ViewholderSwitchBindingImpl;
import cc.belbero.android.databinding.ViewholderTicketBindingImpl;
import cc.belbero.android.databinding.ViewholderTicketListFooterBindingImpl;
import cc.belbero.android.databinding.ViewholderWizardTicketTypeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper and overrides its lookups. The instance
 * holds no fields; every table is static and set up during class initialization, so all instances
 * answer identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run from 1 to 38 and must stay distinct and above zero, because zero is what
   * INTERNAL_LAYOUT_ID_LOOKUP returns for a layout that is not registered here.
   */
  private static final int LAYOUT_ACTIVITYADDTICKET = 1;

  private static final int LAYOUT_ACTIVITYCOMPLETNESS = 2;

  private static final int LAYOUT_ACTIVITYCONNECTIONS = 3;

  private static final int LAYOUT_ACTIVITYLOGIN = 4;

  private static final int LAYOUT_ACTIVITYLOGINTERMS = 5;

  private static final int LAYOUT_ACTIVITYREGISTER = 6;

  private static final int LAYOUT_FRAGMENTADDFRIEND = 7;

  private static final int LAYOUT_FRAGMENTCOUNTRY = 8;

  private static final int LAYOUT_FRAGMENTFEEDUSERPROFILE = 9;

  private static final int LAYOUT_FRAGMENTMORE = 10;

  private static final int LAYOUT_FRAGMENTPRIVACYSETTINGS = 11;

  private static final int LAYOUT_FRAGMENTPROFILE = 12;

  private static final int LAYOUT_FRAGMENTREGISTERACCOUNTDETAILS = 13;

  private static final int LAYOUT_FRAGMENTREGISTERCOMPLETIONUSERDETAILS = 14;

  private static final int LAYOUT_FRAGMENTREGISTERSUCCESS = 15;

  private static final int LAYOUT_FRAGMENTREGISTERUSERDETAILS = 16;

  private static final int LAYOUT_FRAGMENTTICKETLIST = 17;

  private static final int LAYOUT_FRAGMENTWIZARDDATE = 18;

  private static final int LAYOUT_FRAGMENTWIZARDSIMPLETEXT = 19;

  private static final int LAYOUT_FRAGMENTWIZARDTERMS = 20;

  private static final int LAYOUT_LAYOUTWIZZARDSTEPBAR = 21;

  private static final int LAYOUT_VIEWUSER = 22;

  private static final int LAYOUT_VIEWHOLDERCONNECTIONITEM = 23;

  private static final int LAYOUT_VIEWHOLDERCONTRACT = 24;

  private static final int LAYOUT_VIEWHOLDERCOUNTRY = 25;

  private static final int LAYOUT_VIEWHOLDERFEEDITEM = 26;

  private static final int LAYOUT_VIEWHOLDERPRIVACYSWITCH = 27;

  private static final int LAYOUT_VIEWHOLDERRESORT = 28;

  private static final int LAYOUT_VIEWHOLDERRESORTLISTFOOTER = 29;

  private static final int LAYOUT_VIEWHOLDERSETTING = 30;

  private static final int LAYOUT_VIEWHOLDERSETTINGFOOTER = 31;

  private static final int LAYOUT_VIEWHOLDERSETTINGUSER = 32;

  private static final int LAYOUT_VIEWHOLDERSHEETNAVIGATION = 33;

  private static final int LAYOUT_VIEWHOLDERSWITCH = 34;

  private static final int LAYOUT_VIEWHOLDERTICKET = 35;

  private static final int LAYOUT_VIEWHOLDERTICKETLISTFOOTER = 36;

  private static final int LAYOUT_VIEWHOLDERWIZARDTICKETTYPE = 37;

  /**
   * Highest local id in use; a new layout would take the next free value, 39, and also needs a put
   * in the static block, a case in the single-view getDataBinder and a tag entry in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_VIEWHOLDERFEEDBRAZEAD = 38;

  /**
   * Maps R.layout resource ids, which are large generated ints, to the dense local ids above so
   * they can drive a switch. SparseIntArray.get returns 0 for a key that was never put, and
   * getDataBinder relies on that 0 to mean "not a layout of this module". The constructor argument
   * is only an initial capacity and does not limit how many entries can be added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(37);

  static {
    // Each put pairs one resource id with one local id; a layout registered here but missing a
    // switch case in getDataBinder would fall out of the switch and return null instead of a
    // binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_ticket, LAYOUT_ACTIVITYADDTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_completness, LAYOUT_ACTIVITYCOMPLETNESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_connections, LAYOUT_ACTIVITYCONNECTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_terms, LAYOUT_ACTIVITYLOGINTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_friend, LAYOUT_FRAGMENTADDFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed_user_profile, LAYOUT_FRAGMENTFEEDUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privacy_settings, LAYOUT_FRAGMENTPRIVACYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_account_details, LAYOUT_FRAGMENTREGISTERACCOUNTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_completion_user_details, LAYOUT_FRAGMENTREGISTERCOMPLETIONUSERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_success, LAYOUT_FRAGMENTREGISTERSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_user_details, LAYOUT_FRAGMENTREGISTERUSERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ticket_list, LAYOUT_FRAGMENTTICKETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wizard_date, LAYOUT_FRAGMENTWIZARDDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wizard_simple_text, LAYOUT_FRAGMENTWIZARDSIMPLETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wizard_terms, LAYOUT_FRAGMENTWIZARDTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_wizzard_step_bar, LAYOUT_LAYOUTWIZZARDSTEPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_user, LAYOUT_VIEWUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_connection_item, LAYOUT_VIEWHOLDERCONNECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_contract, LAYOUT_VIEWHOLDERCONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_feed_item, LAYOUT_VIEWHOLDERFEEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_privacy_switch, LAYOUT_VIEWHOLDERPRIVACYSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_resort, LAYOUT_VIEWHOLDERRESORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_resort_list_footer, LAYOUT_VIEWHOLDERRESORTLISTFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_sheet_navigation, LAYOUT_VIEWHOLDERSHEETNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_switch, LAYOUT_VIEWHOLDERSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_ticket, LAYOUT_VIEWHOLDERTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_ticket_list_footer, LAYOUT_VIEWHOLDERTICKETLISTFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_wizard_ticket_type, LAYOUT_VIEWHOLDERWIZARDTICKETTYPE);
    // Registered last, after the other viewholder layouts, matching the highest local id of 38;
    // order of puts does not affect lookups because SparseIntArray keeps its keys sorted.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_feed_braze_ad, LAYOUT_VIEWHOLDERFEEDBRAZEAD);
  }

  /**
   * Builds the binding for a single root view whose layout was inflated from layoutId. Returns
   * null when the layout is not registered here, throws RuntimeException when the view has no tag,
   * and throws IllegalArgumentException when the tag does not match the expected string; otherwise
   * returns a fresh binding constructed from the component and the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: layoutId equal to R.layout.viewholder_ticket yields 35 (LAYOUT_VIEWHOLDERTICKET);
    // any resource id not put in the static block yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive local ids are handled; 0 skips straight to the final return null without
    // touching the view, so an unregistered layout never triggers the tag check.
    if(localizedLayoutId > 0) {
      // The tag is read from the view passed in, which the constructors below take as the
      // binding's root; it must be set before this call.
      final Object tag = view.getTag();
      // Checked ahead of the switch so that a missing tag gives this generic error for every
      // layout, instead of a per-layout IllegalArgumentException reporting a null tag.
      if(tag == null) {
        throw new java.lang.RuntimeException("view must have a tag");
      }
      // Every case follows the same pattern: compare the tag with one exact string by equals,
      // build that layout's BindingImpl on a match, and throw otherwise. Since each case either
      // returns or throws, no case falls through to the next one.
      switch(localizedLayoutId) {
        // Example: a view tagged "layout/activity_add_ticket_0" produces an
        // ActivityAddTicketBindingImpl; the same layout with any other tag value, including a
        // non-String object, throws below.
        case  LAYOUT_ACTIVITYADDTICKET: {
          // equals is called on the literal, so a tag of any type is accepted as an argument and
          // simply compares false unless it is an equal String.
          if ("layout/activity_add_ticket_0".equals(tag)) {
            return new ActivityAddTicketBindingImpl(component, view);
          }
          // The message quotes the received tag so a mismatch between the inflated view and the
          // expected layout can be seen in the exception text.
          throw new IllegalArgumentException("The tag for activity_add_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLETNESS: {
          if ("layout/activity_completness_0".equals(tag)) {
            return new ActivityCompletnessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_completness is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONNECTIONS: {
          if ("layout/activity_connections_0".equals(tag)) {
            return new ActivityConnectionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_connections is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINTERMS: {
          if ("layout/activity_login_terms_0".equals(tag)) {
            return new ActivityLoginTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_terms is invalid. Received: " + tag);
        }
        // Same tag-then-construct check as above; the expected string is always "layout/" plus the
        // layout name plus "_0", mirroring the keys of InnerLayoutIdLookup.
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDFRIEND: {
          if ("layout/fragment_add_friend_0".equals(tag)) {
            return new FragmentAddFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDUSERPROFILE: {
          if ("layout/fragment_feed_user_profile_0".equals(tag)) {
            return new FragmentFeedUserProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feed_user_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIVACYSETTINGS: {
          if ("layout/fragment_privacy_settings_0".equals(tag)) {
            return new FragmentPrivacySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_privacy_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTERACCOUNTDETAILS: {
          if ("layout/fragment_register_account_details_0".equals(tag)) {
            return new FragmentRegisterAccountDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_account_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTERCOMPLETIONUSERDETAILS: {
          if ("layout/fragment_register_completion_user_details_0".equals(tag)) {
            return new FragmentRegisterCompletionUserDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_completion_user_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTERSUCCESS: {
          if ("layout/fragment_register_success_0".equals(tag)) {
            return new FragmentRegisterSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTERUSERDETAILS: {
          if ("layout/fragment_register_user_details_0".equals(tag)) {
            return new FragmentRegisterUserDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_user_details is invalid. Received: " + tag);
        }
        // Example trace: resource id R.layout.fragment_ticket_list gives local id 17, which lands
        // here; a tag of "layout/fragment_ticket_list_0" returns a new
        // FragmentTicketListBindingImpl.
        case  LAYOUT_FRAGMENTTICKETLIST: {
          if ("layout/fragment_ticket_list_0".equals(tag)) {
            return new FragmentTicketListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticket_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWIZARDDATE: {
          if ("layout/fragment_wizard_date_0".equals(tag)) {
            return new FragmentWizardDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wizard_date is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWIZARDSIMPLETEXT: {
          if ("layout/fragment_wizard_simple_text_0".equals(tag)) {
            return new FragmentWizardSimpleTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wizard_simple_text is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWIZARDTERMS: {
          if ("layout/fragment_wizard_terms_0".equals(tag)) {
            return new FragmentWizardTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wizard_terms is invalid. Received: " + tag);
        }
        // The layout and tag use the spelling "wizzard" as they stand; the tag compared here must
        // match that spelling exactly, character for character.
        case  LAYOUT_LAYOUTWIZZARDSTEPBAR: {
          if ("layout/layout_wizzard_step_bar_0".equals(tag)) {
            return new LayoutWizzardStepBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_wizzard_step_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWUSER: {
          if ("layout/view_user_0".equals(tag)) {
            return new ViewUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_user is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERCONNECTIONITEM: {
          if ("layout/viewholder_connection_item_0".equals(tag)) {
            return new ViewholderConnectionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_connection_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERCONTRACT: {
          if ("layout/viewholder_contract_0".equals(tag)) {
            return new ViewholderContractBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_contract is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERFEEDITEM: {
          if ("layout/viewholder_feed_item_0".equals(tag)) {
            return new ViewholderFeedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_feed_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERPRIVACYSWITCH: {
          if ("layout/viewholder_privacy_switch_0".equals(tag)) {
            return new ViewholderPrivacySwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_privacy_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERRESORT: {
          if ("layout/viewholder_resort_0".equals(tag)) {
            return new ViewholderResortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_resort is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERRESORTLISTFOOTER: {
          if ("layout/viewholder_resort_list_footer_0".equals(tag)) {
            return new ViewholderResortListFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_resort_list_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSHEETNAVIGATION: {
          if ("layout/viewholder_sheet_navigation_0".equals(tag)) {
            return new ViewholderSheetNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_sheet_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSWITCH: {
          if ("layout/viewholder_switch_0".equals(tag)) {
            return new ViewholderSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_switch is invalid. Received: " + tag);
        }
        // Example trace: resource id R.layout.viewholder_ticket gives local id 35; tag
        // "layout/viewholder_ticket_0" builds a ViewholderTicketBindingImpl, while
        // "layout/viewholder_ticket_1" would reach the throw below.
        case  LAYOUT_VIEWHOLDERTICKET: {
          if ("layout/viewholder_ticket_0".equals(tag)) {
            return new ViewholderTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERTICKETLISTFOOTER: {
          if ("layout/viewholder_ticket_list_footer_0".equals(tag)) {
            return new ViewholderTicketListFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_ticket_list_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERWIZARDTICKETTYPE: {
          if ("layout/viewholder_wizard_ticket_type_0".equals(tag)) {
            return new ViewholderWizardTicketTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_wizard_ticket_type is invalid. Received: " + tag);
        }
        // Last case in the switch, reached through local id 38; it follows the same exact-match
        // rule as every other layout.
        case  LAYOUT_VIEWHOLDERFEEDBRAZEAD: {
          if ("layout/viewholder_feed_braze_ad_0".equals(tag)) {
            return new ViewholderFeedBrazeAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_feed_braze_ad is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the local id is 0, because every case inside the switch returns or throws;
    // null is the result for any layout this mapper does not register.
    return null;
  }

  /**
   * Overload for layouts whose root inflates into several views. It returns null for a null or
   * empty array, throws RuntimeException when the layout is registered here and the first view has
   * no tag, and otherwise returns null in every path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] access below, so an empty array never causes an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id-to-local-id lookup as the single-view overload, with 0 again meaning the
    // layout is not registered here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the remaining views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new java.lang.RuntimeException("view must have a tag");
      }
    }
    // Also reached after a tag is found, since no binding is constructed in this overload for any
    // registered layout.
    return null;
  }

  /**
   * Reverse of the tag check above: turns a tag string such as "layout/view_user_0" into
   * R.layout.view_user. Returns 0 for a null tag or for any tag that has no entry in
   * InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // Handled up front so no lookup is attempted for a null tag; 0 is the same answer given for an
    // unknown tag.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys here is what first initializes that nested class, so its
    // table is only filled on the first call to getLayoutId.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check avoids unboxing a missing entry, which would otherwise throw
    // NullPointerException; auto-unboxing only happens for a found Integer.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable field id into its field name, for example 30 into "item" and 52 into
   * "viewModel". SparseArray.get returns null for an id outside the table, so any id other than 0
   * to 52 yields null rather than throwing.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call loads the nested InnerBrLookup class and fills its table; later calls only
    // read it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list of the other mappers in the app, built fresh on each call. The first entry
   * is the data binding library's own base adapters mapper; the other eleven are mappers from the
   * app's other modules, each created with its no-argument constructor.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Twelve mappers are added below, so the initial capacity matches the final size and the list
    // does not need to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    // Added first, ahead of the module mappers; the list keeps this insertion order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cc.belbero.skilinekit.DataBinderMapperImpl());
    result.add(new cc.belbero.skilineuikit.DataBinderMapperImpl());
    result.add(new com.meltero.ada.destinationbaseui.DataBinderMapperImpl());
    result.add(new com.meltero.ada.destinationcheckout.DataBinderMapperImpl());
    result.add(new com.meltero.ada.destinationmap.DataBinderMapperImpl());
    result.add(new com.meltero.ada.destinationprofileui.DataBinderMapperImpl());
    result.add(new com.meltero.ada.destinationscreens.DataBinderMapperImpl());
    result.add(new com.meltero.ada.destinationticketui.DataBinderMapperImpl());
    result.add(new com.meltero.ada.destinationtravellers.DataBinderMapperImpl());
    result.add(new com.meltero.ada.destinationwalletui.DataBinderMapperImpl());
    result.add(new com.meltero.ada.destinationwidgetsui.DataBinderMapperImpl());
    // The returned ArrayList is mutable and not shared, since a fresh one is built per call.
    return result;
  }

  /**
   * Holds the id-to-name table used by convertBrIdToString; as a nested static class it is
   * initialized lazily, on first access to sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Keys are consecutive ints from 0 to 52, so there are 53 entries, the same number as the
     * initial capacity.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(53);

    static {
      // Id 0 maps to "_all"; the remaining ids, 1 to 52, are listed in alphabetical order of their
      // names.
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
      // Highest id in the table; any bindable field id above 52 passed to convertBrIdToString gets
      // null back.
      sKeys.put(52, "viewModel");
    }
  }

  /**
   * Holds the tag-to-resource-id table used by getLayoutId, filled once when the class is first
   * touched through sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap keyed by the full tag string; lookups need an exact match, so a tag differing only
     * in its "_0" suffix or in letter case is not found and getLayoutId returns 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(37);

    static {
      // Each key here is the same literal getDataBinder compares against for that layout, so the
      // two lookups agree on which tag belongs to which layout.
      sKeys.put("layout/activity_add_ticket_0", R.layout.activity_add_ticket);
      sKeys.put("layout/activity_completness_0", R.layout.activity_completness);
      sKeys.put("layout/activity_connections_0", R.layout.activity_connections);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_terms_0", R.layout.activity_login_terms);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/fragment_add_friend_0", R.layout.fragment_add_friend);
      sKeys.put("layout/fragment_feed_user_profile_0", R.layout.fragment_feed_user_profile);
      sKeys.put("layout/fragment_privacy_settings_0", R.layout.fragment_privacy_settings);
      sKeys.put("layout/fragment_register_account_details_0", R.layout.fragment_register_account_details);
      sKeys.put("layout/fragment_register_completion_user_details_0", R.layout.fragment_register_completion_user_details);
      sKeys.put("layout/fragment_register_success_0", R.layout.fragment_register_success);
      sKeys.put("layout/fragment_register_user_details_0", R.layout.fragment_register_user_details);
      sKeys.put("layout/fragment_ticket_list_0", R.layout.fragment_ticket_list);
      sKeys.put("layout/fragment_wizard_date_0", R.layout.fragment_wizard_date);
      sKeys.put("layout/fragment_wizard_simple_text_0", R.layout.fragment_wizard_simple_text);
      sKeys.put("layout/fragment_wizard_terms_0", R.layout.fragment_wizard_terms);
      sKeys.put("layout/layout_wizzard_step_bar_0", R.layout.layout_wizzard_step_bar);
      sKeys.put("layout/view_user_0", R.layout.view_user);
      sKeys.put("layout/viewholder_connection_item_0", R.layout.viewholder_connection_item);
      sKeys.put("layout/viewholder_contract_0", R.layout.viewholder_contract);
      sKeys.put("layout/viewholder_feed_item_0", R.layout.viewholder_feed_item);
      sKeys.put("layout/viewholder_privacy_switch_0", R.layout.viewholder_privacy_switch);
      sKeys.put("layout/viewholder_resort_0", R.layout.viewholder_resort);
      sKeys.put("layout/viewholder_resort_list_footer_0", R.layout.viewholder_resort_list_footer);
      sKeys.put("layout/viewholder_sheet_navigation_0", R.layout.viewholder_sheet_navigation);
      sKeys.put("layout/viewholder_switch_0", R.layout.viewholder_switch);
      sKeys.put("layout/viewholder_ticket_0", R.layout.viewholder_ticket);
      sKeys.put("layout/viewholder_ticket_list_footer_0", R.layout.viewholder_ticket_list_footer);
      sKeys.put("layout/viewholder_wizard_ticket_type_0", R.layout.viewholder_wizard_ticket_type);
      // Last entry, paired with the last put in INTERNAL_LAYOUT_ID_LOOKUP and the last switch
      // case; both tables list the same layouts in the same order.
      sKeys.put("layout/viewholder_feed_braze_ad_0", R.layout.viewholder_feed_braze_ad);
    }
  }
}
