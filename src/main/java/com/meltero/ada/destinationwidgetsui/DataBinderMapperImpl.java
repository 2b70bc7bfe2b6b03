/*
 * Maps this package's layouts to their data binding classes so a binding can be built for an
 * inflated view, and answers the reverse lookups from tag to layout and from variable number to
 * name. A layout resource id is turned into a local number from 1 to 107 through a static
 * SparseIntArray; getDataBinder switches on that number, confirms the view's tag and constructs
 * the matching binding. getLayoutId and convertBrIdToString each read their own lazily built
 * table. All tables are filled once during class initialization and only read afterwards.
 * collectDependencies lists three further mappers from other packages.
 */
package com.meltero.ada.destinationwidgetsui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationwidgetsui.databinding.ActivityFormBuilderSuccessBindingImpl;
import com.meltero.ada.destinationwidgetsui.databinding.CustomEmbeddedAssetBindingImpl;
import com.meltero.ada.destinationwidgetsui.databinding.FragmentBusinessHoursBindingImpl;
import com.meltero.ada.destinationwidgetsui.databinding.FragmentFilterMenuBindingImpl;
import com.meltero.ada.destinationwidgetsui.databinding.FragmentFilterMenuItemBindingImpl;
import com.meltero.ada.destinationwidgetsui.databinding.FragmentGoogleMapBindingImpl;
import com.meltero.ada.destinationwidgetsui.databinding.FragmentPriceListBindingImpl;
import com.meltero.ada.destinationwidgetsui.databinding.FragmentProductAllEventsBindingImpl;
import com.meltero.ada.destinationwidgetsui.databinding.FragmentRichTextDialogBindingImpl;
import com.meltero.ada.destinationwidgetsui.databinding.FragmentSortMenuItemBindingImpl;
import com.meltero.ada.destinationwidgetsui.databinding.FragmentStoryFilterBindingImpl;
import com.meltero.ada.destinationwidgetsui.databinding.FragmentWebShopBindingImpl;
import com.meltero.ada.destinationwidgetsui.databinding.GalleryItemBindingImpl;
import com.meltero.ada.destinationwidgetsui.databinding.ItemAccordionBindingImpl;
import com.meltero.ada.destinationwidgetsui.databinding.ItemContactInfoItemBindingImpl;
import com.meltero.ada.destinationwidgetsui.databinding.ItemContentBannerCallToActionBigBindingImpl;
import com.meltero.ada.destinationwidgetsui.databinding.ItemContentBannerCallToActionSmallBindingImpl;
import com.meltero.ada.destinationwidgetsui.databinding.ItemContentBannerCascadingBigBoxBindingImpl;
import com.meltero.ada.destinationwidgetsui.databinding.ItemContentBannerCascadingReversedBoxLeftBindingImpl;
import com.meltero.ada.destinationwidgetsui.databinding.ItemContentBannerCascadingReversedBoxRightBindingImpl;
import com.meltero.ada.destinationwidgetsui.databinding.ItemContentBannerCascadingSmallBoxBindingImpl;
import com.meltero.ada.destinationwidgetsui.databinding.ItemContentGridBindingImpl;
import com.meltero.ada.destinationwidgetsui.databinding.ItemContentGridListBindingImpl;
import com.meltero.ada.destinationwidgetsui.databinding.ItemContentTableBindingImpl;
import com.meltero.ada.destinationwidgetsui.databinding.ItemContentTableCellBindingImpl;
import com.meltero.ada.destinationwidgetsui.databinding.ItemEmbeddedMapBindingImpl;
import com.meltero.ada.destinationwidgetsui.databinding.ItemEventGridBindingImpl;
import com.meltero.ada.destinationwidgetsui.databinding.ItemFaqBindingImpl;
import com.meltero.ada.destinationwidgetsui.databinding.ItemFilterHeaderBindingImpl;
import com.meltero.ada.destinationwidgetsui.databinding.ItemFilterSectionBottomBindingImpl;
import com.meltero.ada.destinationwidgetsui.databinding.ItemFilterSectionTopBindingImpl;
import com.meltero.ada.destinationwidgetsui.databinding.ItemFormBuilderAddtionalFieldBindingImpl;
import com.meltero.ada.destinationwidgetsui.databinding.ItemFormBuilderPrimaryFieldBirthdayTextBindingImpl;
import com.meltero.ada.destinationwidgetsui.databinding.ItemFormBuilderPrimaryFieldChoiceBindingImpl;
import com.meltero.ada.destinationwidgetsui.databinding.ItemFormBuilderPrimaryFieldTextBindingImpl;
import com.meltero.ada.destinationwidgetsui.databinding.ItemGenericErrorTopBindingImpl;
import com.meltero.ada.destinationwidgetsui.databinding.ItemGoogleMapMarkerDefaultBindingImpl;
import com.meltero.ada.destinationwidgetsui.databinding.ItemGoogleMapMarkerSelectedBindingImpl;
import com.meltero.ada.destinationwidgetsui.databinding.ItemJourneyCardGroupBindingImpl;
import com.meltero.ada.destinationwidgetsui.databinding.ItemJourneyGroupRegionCardBindingImpl;
import com.meltero.ada.destinationwidgetsui.databinding.ItemJourneyLiveMenuGroupBindingImpl;
import com.meltero.ada.destinationwidgetsui.databinding.ItemJourneyMapCardBindingImpl;
import com.meltero.ada.destinationwidgetsui.databinding.ItemJourneySingleRegionCardBindingImpl;
import com.meltero.ada.destinationwidgetsui.databinding.ItemJourneySingleRegionLiftCardBindingImpl;
import com.meltero.ada.destinationwidgetsui.databinding.ItemJourneyStaticCardBindingImpl;
import com.meltero.ada.destinationwidgetsui.databinding.ItemJourneyTransportationCardBindingImpl;
import com.meltero.ada.destinationwidgetsui.databinding.ItemJourneyTransportationGroupCardBindingImpl;
import com.meltero.ada.destinationwidgetsui.databinding.ItemJourneyWeatherCardBindingImpl;
import com.meltero.ada.destinationwidgetsui.databinding.ItemMapContentBindingImpl;
import com.meltero.ada.destinationwidgetsui.databinding.ItemMapContentEventBindingImpl;
import com.meltero.ada.destinationwidgetsui.databinding.ItemMapContentLoadingBindingImpl;
import com.meltero.ada.destinationwidgetsui.databinding.ItemMapContentTourBindingImpl;
import com.meltero.ada.destinationwidgetsui.databinding.ItemMapFavoriteResortBindingImpl;
import com.meltero.ada.destinationwidgetsui.databinding.ItemMultiPickerBindingImpl;
import com.meltero.ada.destinationwidgetsui.databinding.ItemMultiSelectionFilterRowBindingImpl;
import com.meltero.ada.destinationwidgetsui.databinding.ItemNotSignedUpBindingImpl;
import com.meltero.ada.destinationwidgetsui.databinding.ItemOutlineProductGridBindingImpl;
import com.meltero.ada.destinationwidgetsui.databinding.ItemPriceListBindingImpl;
import com.meltero.ada.destinationwidgetsui.databinding.ItemPriceListItemBindingImpl;
import com.meltero.ada.destinationwidgetsui.databinding.ItemProductEventBindingImpl;
import com.meltero.ada.destinationwidgetsui.databinding.ItemProductListErrorBindingImpl;
import com.meltero.ada.destinationwidgetsui.databinding.ItemProductListItemBindingImpl;
import com.meltero.ada.destinationwidgetsui.databinding.ItemProductListLoadingBindingImpl;
import com.meltero.ada.destinationwidgetsui.databinding.ItemProductListNoContentBindingImpl;
import com.meltero.ada.destinationwidgetsui.databinding.ItemRouteInfoItemDifficultyBindingImpl;
import com.meltero.ada.destinationwidgetsui.databinding.ItemRouteInfoItemDotsBindingImpl;
import com.meltero.ada.destinationwidgetsui.databinding.ItemRouteInfoItemStarsBindingImpl;
import com.meltero.ada.destinationwidgetsui.databinding.ItemRouteInfoItemTextBindingImpl;
import com.meltero.ada.destinationwidgetsui.databinding.ItemSelectionPickerBindingImpl;
import com.meltero.ada.destinationwidgetsui.databinding.ItemServiceProviderInfoBindingImpl;
import com.meltero.ada.destinationwidgetsui.databinding.ItemShopMenuGridBindingImpl;
import com.meltero.ada.destinationwidgetsui.databinding.ItemShopMenuGridButtonBindingImpl;
import com.meltero.ada.destinationwidgetsui.databinding.ItemShopMenuGridListBindingImpl;
import com.meltero.ada.destinationwidgetsui.databinding.ItemSingleSelectionFilterRowBindingImpl;
import com.meltero.ada.destinationwidgetsui.databinding.ItemStoryCategoryBindingImpl;
import com.meltero.ada.destinationwidgetsui.databinding.ItemSurveyMultipleChoiceBindingImpl;
import com.meltero.ada.destinationwidgetsui.databinding.ItemTourDetailsBindingImpl;
import com.meltero.ada.destinationwidgetsui.databinding.ItemTourGridBindingImpl;
import com.meltero.ada.destinationwidgetsui.databinding.ItemWeatherDetailBindingImpl;
import com.meltero.ada.destinationwidgetsui.databinding.ItemWeatherDetailDailyForcastBindingImpl;
import com.meltero.ada.destinationwidgetsui.databinding.ItemWeatherDetailHourlyForcastBindingImpl;
import com.meltero.ada.destinationwidgetsui.databinding.ViewAccordionBindingImpl;
import com.meltero.ada.destinationwidgetsui.databinding.ViewAlertBarBindingImpl;
import com.meltero.ada.destinationwidgetsui.databinding.ViewBannerFullBindingImpl;
import com.meltero.ada.destinationwidgetsui.databinding.ViewBannerTwoColumnBindingImpl;
import com.meltero.ada.destinationwidgetsui.databinding.ViewBestTimeBindingImpl;
import com.meltero.ada.destinationwidgetsui.databinding.ViewContactInfoBindingImpl;
import com.meltero.ada.destinationwidgetsui.databinding.ViewContentTableBindingImpl;
import com.meltero.ada.destinationwidgetsui.databinding.ViewEventInformationBindingImpl;
import com.meltero.ada.destinationwidgetsui.databinding.ViewFormBuilderBindingImpl;
import com.meltero.ada.destinationwidgetsui.databinding.ViewFormBuilderNewsletterBindingImpl;
import com.meltero.ada.destinationwidgetsui.databinding.ViewFormBuilderTermAndConditionBindingImpl;
import com.meltero.ada.destinationwidgetsui.databinding.ViewGenderDropdownBindingImpl;
import com.meltero.ada.destinationwidgetsui.databinding.ViewGenderOptionBindingImpl;
import com.meltero.ada.destinationwidgetsui.databinding.ViewLoginSignupBindingImpl;
import com.meltero.ada.destinationwidgetsui.databinding.ViewMapContentEmptyBindingImpl;
import com.meltero.ada.destinationwidgetsui.databinding.ViewMyMomentsNotSignedUpBindingImpl;
import com.meltero.ada.destinationwidgetsui.databinding.ViewPillTextBindingImpl;
import com.meltero.ada.destinationwidgetsui.databinding.ViewPriceListBindingImpl;
import com.meltero.ada.destinationwidgetsui.databinding.ViewProductListBindingImpl;
import com.meltero.ada.destinationwidgetsui.databinding.ViewServiceProviderInfoBindingImpl;
import com.meltero.ada.destinationwidgetsui.databinding.ViewSpecialOffersBindingImpl;
import com.meltero.ada.destinationwidgetsui.databinding.ViewStoryEmptyBindingImpl;
import com.meltero.ada.destinationwidgetsui.databinding.ViewSurveyBindingImpl;
import com.meltero.ada.destinationwidgetsui.databinding.ViewTicketInfoBindingImpl;
import com.meltero.ada.destinationwidgetsui.databinding.ViewWeatherBindingImpl;
import com.meltero.ada.destinationwidgetsui.databinding.ViewholderMenuItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields; every method reads only the static tables, so separate instances
 * behave identically. Each method returns a result, returns null or 0 for input this mapper does
 * not know, or throws when a known layout arrives with a missing or mismatched tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers begin at 1 because INTERNAL_LAYOUT_ID_LOOKUP.get returns 0 for an unregistered
   * layout id, and getDataBinder treats anything not above 0 as unknown; a layout given number 0
   * could never reach its case. Example: R.layout.activity_form_builder_success maps to 1, so the
   * lookup yields 1 and passes the greater-than-zero test.
   */
  private static final int LAYOUT_ACTIVITYFORMBUILDERSUCCESS = 1;

  /**
   * Every constant is used in exactly three places: its declaration, one put in the static block
   * and one case label in the single-view getDataBinder. The values must stay distinct, since a
   * duplicate would not compile as a repeated case label, and above zero for the reason given on
   * the first constant.
   */
  private static final int LAYOUT_CUSTOMEMBEDDEDASSET = 2;

  private static final int LAYOUT_FRAGMENTBUSINESSHOURS = 3;

  private static final int LAYOUT_FRAGMENTFILTERMENU = 4;

  private static final int LAYOUT_FRAGMENTFILTERMENUITEM = 5;

  /**
   * Changing a value here changes the put and the case together, because both refer to the
   * constant by name; the numbers carry no meaning outside this class, since the constants are
   * private and no public method returns them.
   */
  private static final int LAYOUT_FRAGMENTGOOGLEMAP = 6;

  private static final int LAYOUT_FRAGMENTPRICELIST = 7;

  private static final int LAYOUT_FRAGMENTPRODUCTALLEVENTS = 8;

  private static final int LAYOUT_FRAGMENTRICHTEXTDIALOG = 9;

  private static final int LAYOUT_FRAGMENTSORTMENUITEM = 10;

  private static final int LAYOUT_FRAGMENTSTORYFILTER = 11;

  private static final int LAYOUT_FRAGMENTWEBSHOP = 12;

  /**
   * Numbering follows the alphabetical order of the layout names, so constants, puts, cases and
   * tag entries line up one to one; inserting a layout in the middle shifts later numbers, which
   * is harmless because nothing stores them.
   */
  private static final int LAYOUT_GALLERYITEM = 13;

  private static final int LAYOUT_ITEMACCORDION = 14;

  private static final int LAYOUT_ITEMCONTACTINFOITEM = 15;

  private static final int LAYOUT_ITEMCONTENTBANNERCALLTOACTIONBIG = 16;

  private static final int LAYOUT_ITEMCONTENTBANNERCALLTOACTIONSMALL = 17;

  private static final int LAYOUT_ITEMCONTENTBANNERCASCADINGBIGBOX = 18;

  private static final int LAYOUT_ITEMCONTENTBANNERCASCADINGREVERSEDBOXLEFT = 19;

  private static final int LAYOUT_ITEMCONTENTBANNERCASCADINGREVERSEDBOXRIGHT = 20;

  private static final int LAYOUT_ITEMCONTENTBANNERCASCADINGSMALLBOX = 21;

  private static final int LAYOUT_ITEMCONTENTGRID = 22;

  private static final int LAYOUT_ITEMCONTENTGRIDLIST = 23;

  private static final int LAYOUT_ITEMCONTENTTABLE = 24;

  private static final int LAYOUT_ITEMCONTENTTABLECELL = 25;

  private static final int LAYOUT_ITEMEMBEDDEDMAP = 26;

  private static final int LAYOUT_ITEMEVENTGRID = 27;

  private static final int LAYOUT_ITEMFAQ = 28;

  private static final int LAYOUT_ITEMFILTERHEADER = 29;

  private static final int LAYOUT_ITEMFILTERSECTIONBOTTOM = 30;

  private static final int LAYOUT_ITEMFILTERSECTIONTOP = 31;

  /**
   * A layout name appears in four forms that must agree character for character: the R.layout
   * field, the binding class, the tag literal in the switch and the key in InnerLayoutIdLookup.
   * The tag comparison is exact, so renaming the layout file means updating all four, not just
   * this constant.
   */
  private static final int LAYOUT_ITEMFORMBUILDERADDTIONALFIELD = 32;

  private static final int LAYOUT_ITEMFORMBUILDERPRIMARYFIELDBIRTHDAYTEXT = 33;

  private static final int LAYOUT_ITEMFORMBUILDERPRIMARYFIELDCHOICE = 34;

  private static final int LAYOUT_ITEMFORMBUILDERPRIMARYFIELDTEXT = 35;

  private static final int LAYOUT_ITEMGENERICERRORTOP = 36;

  private static final int LAYOUT_ITEMGOOGLEMAPMARKERDEFAULT = 37;

  private static final int LAYOUT_ITEMGOOGLEMAPMARKERSELECTED = 38;

  private static final int LAYOUT_ITEMJOURNEYCARDGROUP = 39;

  private static final int LAYOUT_ITEMJOURNEYGROUPREGIONCARD = 40;

  private static final int LAYOUT_ITEMJOURNEYLIVEMENUGROUP = 41;

  private static final int LAYOUT_ITEMJOURNEYMAPCARD = 42;

  private static final int LAYOUT_ITEMJOURNEYSINGLEREGIONCARD = 43;

  private static final int LAYOUT_ITEMJOURNEYSINGLEREGIONLIFTCARD = 44;

  private static final int LAYOUT_ITEMJOURNEYSTATICCARD = 45;

  private static final int LAYOUT_ITEMJOURNEYTRANSPORTATIONCARD = 46;

  private static final int LAYOUT_ITEMJOURNEYTRANSPORTATIONGROUPCARD = 47;

  private static final int LAYOUT_ITEMJOURNEYWEATHERCARD = 48;

  /**
   * The map content layouts 49 to 52 and the empty variant 96 are separate entries, each building
   * a different binding class, so a view inflated from the loading layout must be passed with the
   * loading layout's id to get its binding.
   */
  private static final int LAYOUT_ITEMMAPCONTENT = 49;

  private static final int LAYOUT_ITEMMAPCONTENTEVENT = 50;

  private static final int LAYOUT_ITEMMAPCONTENTLOADING = 51;

  private static final int LAYOUT_ITEMMAPCONTENTTOUR = 52;

  private static final int LAYOUT_ITEMMAPFAVORITERESORT = 53;

  private static final int LAYOUT_ITEMMULTIPICKER = 54;

  private static final int LAYOUT_ITEMMULTISELECTIONFILTERROW = 55;

  private static final int LAYOUT_ITEMNOTSIGNEDUP = 56;

  private static final int LAYOUT_ITEMOUTLINEPRODUCTGRID = 57;

  private static final int LAYOUT_ITEMPRICELIST = 58;

  private static final int LAYOUT_ITEMPRICELISTITEM = 59;

  private static final int LAYOUT_ITEMPRODUCTEVENT = 60;

  private static final int LAYOUT_ITEMPRODUCTLISTERROR = 61;

  private static final int LAYOUT_ITEMPRODUCTLISTITEM = 62;

  private static final int LAYOUT_ITEMPRODUCTLISTLOADING = 63;

  private static final int LAYOUT_ITEMPRODUCTLISTNOCONTENT = 64;

  private static final int LAYOUT_ITEMROUTEINFOITEMDIFFICULTY = 65;

  private static final int LAYOUT_ITEMROUTEINFOITEMDOTS = 66;

  private static final int LAYOUT_ITEMROUTEINFOITEMSTARS = 67;

  private static final int LAYOUT_ITEMROUTEINFOITEMTEXT = 68;

  private static final int LAYOUT_ITEMSELECTIONPICKER = 69;

  private static final int LAYOUT_ITEMSERVICEPROVIDERINFO = 70;

  private static final int LAYOUT_ITEMSHOPMENUGRID = 71;

  private static final int LAYOUT_ITEMSHOPMENUGRIDBUTTON = 72;

  private static final int LAYOUT_ITEMSHOPMENUGRIDLIST = 73;

  private static final int LAYOUT_ITEMSINGLESELECTIONFILTERROW = 74;

  private static final int LAYOUT_ITEMSTORYCATEGORY = 75;

  private static final int LAYOUT_ITEMSURVEYMULTIPLECHOICE = 76;

  private static final int LAYOUT_ITEMTOURDETAILS = 77;

  private static final int LAYOUT_ITEMTOURGRID = 78;

  private static final int LAYOUT_ITEMWEATHERDETAIL = 79;

  private static final int LAYOUT_ITEMWEATHERDETAILDAILYFORCAST = 80;

  private static final int LAYOUT_ITEMWEATHERDETAILHOURLYFORCAST = 81;

  private static final int LAYOUT_VIEWACCORDION = 82;

  private static final int LAYOUT_VIEWALERTBAR = 83;

  private static final int LAYOUT_VIEWBANNERFULL = 84;

  private static final int LAYOUT_VIEWBANNERTWOCOLUMN = 85;

  private static final int LAYOUT_VIEWBESTTIME = 86;

  private static final int LAYOUT_VIEWCONTACTINFO = 87;

  private static final int LAYOUT_VIEWCONTENTTABLE = 88;

  private static final int LAYOUT_VIEWEVENTINFORMATION = 89;

  private static final int LAYOUT_VIEWFORMBUILDER = 90;

  private static final int LAYOUT_VIEWFORMBUILDERNEWSLETTER = 91;

  private static final int LAYOUT_VIEWFORMBUILDERTERMANDCONDITION = 92;

  private static final int LAYOUT_VIEWGENDERDROPDOWN = 93;

  private static final int LAYOUT_VIEWGENDEROPTION = 94;

  private static final int LAYOUT_VIEWLOGINSIGNUP = 95;

  private static final int LAYOUT_VIEWMAPCONTENTEMPTY = 96;

  private static final int LAYOUT_VIEWMYMOMENTSNOTSIGNEDUP = 97;

  private static final int LAYOUT_VIEWPILLTEXT = 98;

  private static final int LAYOUT_VIEWPRICELIST = 99;

  private static final int LAYOUT_VIEWPRODUCTLIST = 100;

  private static final int LAYOUT_VIEWSERVICEPROVIDERINFO = 101;

  private static final int LAYOUT_VIEWSPECIALOFFERS = 102;

  private static final int LAYOUT_VIEWSTORYEMPTY = 103;

  private static final int LAYOUT_VIEWSURVEY = 104;

  private static final int LAYOUT_VIEWTICKETINFO = 105;

  private static final int LAYOUT_VIEWWEATHER = 106;

  /**
   * 107 is both the highest number and the total count of layouts, matching the capacity of 107
   * given to INTERNAL_LAYOUT_ID_LOOKUP and to InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_VIEWHOLDERMENUITEM = 107;

  /**
   * Keys are R.layout resource ids and values the local numbers above. SparseIntArray stores keys
   * sorted and finds them by binary search without boxing; capacity 107 is sized to the 107
   * entries added below. Its get returns 0 for an absent key, the value getDataBinder relies on to
   * detect layouts this mapper does not handle.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(107);

  static {
    // Runs once when the class is initialized, before any method can read the table; class
    // initialization completes before other threads may use the class, so every caller sees all
    // 107 entries. A second put with the same key would replace the first value rather than add an
    // entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_form_builder_success, LAYOUT_ACTIVITYFORMBUILDERSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_embedded_asset, LAYOUT_CUSTOMEMBEDDEDASSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_business_hours, LAYOUT_FRAGMENTBUSINESSHOURS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter_menu, LAYOUT_FRAGMENTFILTERMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter_menu_item, LAYOUT_FRAGMENTFILTERMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_google_map, LAYOUT_FRAGMENTGOOGLEMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_price_list, LAYOUT_FRAGMENTPRICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_all_events, LAYOUT_FRAGMENTPRODUCTALLEVENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rich_text_dialog, LAYOUT_FRAGMENTRICHTEXTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sort_menu_item, LAYOUT_FRAGMENTSORTMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_story_filter, LAYOUT_FRAGMENTSTORYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_shop, LAYOUT_FRAGMENTWEBSHOP);
    // The order of puts does not affect lookups, since SparseIntArray sorts keys itself; the
    // alphabetical order is kept so a missing or doubled layout stands out when this block is
    // compared with the constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gallery_item, LAYOUT_GALLERYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_accordion, LAYOUT_ITEMACCORDION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contact_info_item, LAYOUT_ITEMCONTACTINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_content_banner_call_to_action_big, LAYOUT_ITEMCONTENTBANNERCALLTOACTIONBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_content_banner_call_to_action_small, LAYOUT_ITEMCONTENTBANNERCALLTOACTIONSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_content_banner_cascading_big_box, LAYOUT_ITEMCONTENTBANNERCASCADINGBIGBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_content_banner_cascading_reversed_box_left, LAYOUT_ITEMCONTENTBANNERCASCADINGREVERSEDBOXLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_content_banner_cascading_reversed_box_right, LAYOUT_ITEMCONTENTBANNERCASCADINGREVERSEDBOXRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_content_banner_cascading_small_box, LAYOUT_ITEMCONTENTBANNERCASCADINGSMALLBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_content_grid, LAYOUT_ITEMCONTENTGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_content_grid_list, LAYOUT_ITEMCONTENTGRIDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_content_table, LAYOUT_ITEMCONTENTTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_content_table_cell, LAYOUT_ITEMCONTENTTABLECELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_embedded_map, LAYOUT_ITEMEMBEDDEDMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_event_grid, LAYOUT_ITEMEVENTGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_faq, LAYOUT_ITEMFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_header, LAYOUT_ITEMFILTERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_section_bottom, LAYOUT_ITEMFILTERSECTIONBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_section_top, LAYOUT_ITEMFILTERSECTIONTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_builder_addtional_field, LAYOUT_ITEMFORMBUILDERADDTIONALFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_builder_primary_field_birthday_text, LAYOUT_ITEMFORMBUILDERPRIMARYFIELDBIRTHDAYTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_builder_primary_field_choice, LAYOUT_ITEMFORMBUILDERPRIMARYFIELDCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_builder_primary_field_text, LAYOUT_ITEMFORMBUILDERPRIMARYFIELDTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_generic_error_top, LAYOUT_ITEMGENERICERRORTOP);
    // The default and selected marker layouts are two distinct keys with numbers 37 and 38;
    // looking up either id never yields the other's number, so their bindings stay separate.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_google_map_marker_default, LAYOUT_ITEMGOOGLEMAPMARKERDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_google_map_marker_selected, LAYOUT_ITEMGOOGLEMAPMARKERSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_journey_card_group, LAYOUT_ITEMJOURNEYCARDGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_journey_group_region_card, LAYOUT_ITEMJOURNEYGROUPREGIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_journey_live_menu_group, LAYOUT_ITEMJOURNEYLIVEMENUGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_journey_map_card, LAYOUT_ITEMJOURNEYMAPCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_journey_single_region_card, LAYOUT_ITEMJOURNEYSINGLEREGIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_journey_single_region_lift_card, LAYOUT_ITEMJOURNEYSINGLEREGIONLIFTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_journey_static_card, LAYOUT_ITEMJOURNEYSTATICCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_journey_transportation_card, LAYOUT_ITEMJOURNEYTRANSPORTATIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_journey_transportation_group_card, LAYOUT_ITEMJOURNEYTRANSPORTATIONGROUPCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_journey_weather_card, LAYOUT_ITEMJOURNEYWEATHERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_map_content, LAYOUT_ITEMMAPCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_map_content_event, LAYOUT_ITEMMAPCONTENTEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_map_content_loading, LAYOUT_ITEMMAPCONTENTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_map_content_tour, LAYOUT_ITEMMAPCONTENTTOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_map_favorite_resort, LAYOUT_ITEMMAPFAVORITERESORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multi_picker, LAYOUT_ITEMMULTIPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multi_selection_filter_row, LAYOUT_ITEMMULTISELECTIONFILTERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_not_signed_up, LAYOUT_ITEMNOTSIGNEDUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_outline_product_grid, LAYOUT_ITEMOUTLINEPRODUCTGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_price_list, LAYOUT_ITEMPRICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_price_list_item, LAYOUT_ITEMPRICELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_event, LAYOUT_ITEMPRODUCTEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_list_error, LAYOUT_ITEMPRODUCTLISTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_list_item, LAYOUT_ITEMPRODUCTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_list_loading, LAYOUT_ITEMPRODUCTLISTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_list_no_content, LAYOUT_ITEMPRODUCTLISTNOCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_route_info_item_difficulty, LAYOUT_ITEMROUTEINFOITEMDIFFICULTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_route_info_item_dots, LAYOUT_ITEMROUTEINFOITEMDOTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_route_info_item_stars, LAYOUT_ITEMROUTEINFOITEMSTARS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_route_info_item_text, LAYOUT_ITEMROUTEINFOITEMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selection_picker, LAYOUT_ITEMSELECTIONPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_provider_info, LAYOUT_ITEMSERVICEPROVIDERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_menu_grid, LAYOUT_ITEMSHOPMENUGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_menu_grid_button, LAYOUT_ITEMSHOPMENUGRIDBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_menu_grid_list, LAYOUT_ITEMSHOPMENUGRIDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_selection_filter_row, LAYOUT_ITEMSINGLESELECTIONFILTERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_story_category, LAYOUT_ITEMSTORYCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_survey_multiple_choice, LAYOUT_ITEMSURVEYMULTIPLECHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tour_details, LAYOUT_ITEMTOURDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tour_grid, LAYOUT_ITEMTOURGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weather_detail, LAYOUT_ITEMWEATHERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weather_detail_daily_forcast, LAYOUT_ITEMWEATHERDETAILDAILYFORCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weather_detail_hourly_forcast, LAYOUT_ITEMWEATHERDETAILHOURLYFORCAST);
    // View layouts start at 82, after the item layouts; the grouping comes only from the
    // alphabetical order of names, and no code checks ranges of these numbers.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_accordion, LAYOUT_VIEWACCORDION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_alert_bar, LAYOUT_VIEWALERTBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_banner_full, LAYOUT_VIEWBANNERFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_banner_two_column, LAYOUT_VIEWBANNERTWOCOLUMN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_best_time, LAYOUT_VIEWBESTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_contact_info, LAYOUT_VIEWCONTACTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_content_table, LAYOUT_VIEWCONTENTTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_event_information, LAYOUT_VIEWEVENTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_form_builder, LAYOUT_VIEWFORMBUILDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_form_builder_newsletter, LAYOUT_VIEWFORMBUILDERNEWSLETTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_form_builder_term_and_condition, LAYOUT_VIEWFORMBUILDERTERMANDCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_gender_dropdown, LAYOUT_VIEWGENDERDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_gender_option, LAYOUT_VIEWGENDEROPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_login_signup, LAYOUT_VIEWLOGINSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_map_content_empty, LAYOUT_VIEWMAPCONTENTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_my_moments_not_signed_up, LAYOUT_VIEWMYMOMENTSNOTSIGNEDUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pill_text, LAYOUT_VIEWPILLTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_price_list, LAYOUT_VIEWPRICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_product_list, LAYOUT_VIEWPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_service_provider_info, LAYOUT_VIEWSERVICEPROVIDERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_special_offers, LAYOUT_VIEWSPECIALOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_story_empty, LAYOUT_VIEWSTORYEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_survey, LAYOUT_VIEWSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ticket_info, LAYOUT_VIEWTICKETINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_weather, LAYOUT_VIEWWEATHER);
    // Adding a layout takes four matching edits: a constant, a put here, a case in getDataBinder
    // and a key in InnerLayoutIdLookup. With only the constant and the put, the id would pass the
    // greater-than-zero test, match no case and return null; without the put, the id would look
    // unknown and return null before the tag is read.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_menu_item, LAYOUT_VIEWHOLDERMENUITEM);
  }

  /**
   * Builds the binding for a view inflated from one of this package's layouts. The layout id picks
   * the case and the tag only confirms it, so id and tag must name the same layout. Returns null
   * when the id is not registered here; throws when it is registered but the tag is null or
   * different. Example: R.layout.item_faq looks up to 28, case LAYOUT_ITEMFAQ matches, and a view
   * tagged "layout/item_faq_0" yields new ItemFaqBindingImpl(component, view).
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered id comes back as 0 from SparseIntArray.get, so no separate containsKey check
    // is needed; a negative layout id is handled like any other unregistered key.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For an unregistered id the view is never read, so a null or untagged view passes through to
    // return null without error; only registered ids go on to the tag.
    if(localizedLayoutId > 0) {
      // Only a registered id reaches this read, and a null view then fails here with
      // NullPointerException before any case runs.
      final Object tag = view.getTag();
      // A missing tag is reported with a plain RuntimeException ahead of the switch, so every case
      // below can assume tag is non-null; a present but wrong tag is instead reported per case
      // with IllegalArgumentException naming the layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares a string literal against tag with literal.equals(tag), returns a new
      // binding on a match and otherwise throws, so no case falls through to the next. Calling
      // equals on the literal means a tag that is not a String, such as an Integer, simply
      // compares false and lands in the exception, whose message shows the tag through string
      // concatenation.
      switch(localizedLayoutId) {
        // Every expected tag has the form "layout/" + layout name + "_0" and equals the key stored
        // for the same layout in InnerLayoutIdLookup, so a tag that getLayoutId resolves is also a
        // tag this switch accepts for the id it returns.
        case  LAYOUT_ACTIVITYFORMBUILDERSUCCESS: {
          if ("layout/activity_form_builder_success_0".equals(tag)) {
            // A new binding object is created on every call and nothing is cached, so two calls
            // with the same view return two distinct instances; the component argument is handed
            // on unchanged.
            return new ActivityFormBuilderSuccessBindingImpl(component, view);
          }
          // Failure path example: passing R.layout.activity_form_builder_success with a view
          // tagged "layout/gallery_item_0" reaches this case and throws "The tag for
          // activity_form_builder_success is invalid. Received: layout/gallery_item_0", even
          // though gallery_item is itself registered, because the id, not the tag, selects the
          // case.
          throw new IllegalArgumentException("The tag for activity_form_builder_success is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMEMBEDDEDASSET: {
          if ("layout/custom_embedded_asset_0".equals(tag)) {
            return new CustomEmbeddedAssetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_embedded_asset is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUSINESSHOURS: {
          if ("layout/fragment_business_hours_0".equals(tag)) {
            return new FragmentBusinessHoursBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_business_hours is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILTERMENU: {
          if ("layout/fragment_filter_menu_0".equals(tag)) {
            return new FragmentFilterMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_filter_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILTERMENUITEM: {
          if ("layout/fragment_filter_menu_item_0".equals(tag)) {
            return new FragmentFilterMenuItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_filter_menu_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOOGLEMAP: {
          if ("layout/fragment_google_map_0".equals(tag)) {
            return new FragmentGoogleMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_google_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRICELIST: {
          if ("layout/fragment_price_list_0".equals(tag)) {
            return new FragmentPriceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_price_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTALLEVENTS: {
          if ("layout/fragment_product_all_events_0".equals(tag)) {
            return new FragmentProductAllEventsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_all_events is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRICHTEXTDIALOG: {
          if ("layout/fragment_rich_text_dialog_0".equals(tag)) {
            return new FragmentRichTextDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rich_text_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSORTMENUITEM: {
          if ("layout/fragment_sort_menu_item_0".equals(tag)) {
            return new FragmentSortMenuItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sort_menu_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTORYFILTER: {
          if ("layout/fragment_story_filter_0".equals(tag)) {
            return new FragmentStoryFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_story_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBSHOP: {
          if ("layout/fragment_web_shop_0".equals(tag)) {
            return new FragmentWebShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_shop is invalid. Received: " + tag);
        }
        // Case order mirrors the constant numbers 1 to 107 but has no effect on which case runs; a
        // switch selects its label by value, so the cases could be listed in any order without
        // changing behaviour.
        case  LAYOUT_GALLERYITEM: {
          if ("layout/gallery_item_0".equals(tag)) {
            return new GalleryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gallery_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACCORDION: {
          if ("layout/item_accordion_0".equals(tag)) {
            return new ItemAccordionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_accordion is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTACTINFOITEM: {
          if ("layout/item_contact_info_item_0".equals(tag)) {
            return new ItemContactInfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contact_info_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTENTBANNERCALLTOACTIONBIG: {
          if ("layout/item_content_banner_call_to_action_big_0".equals(tag)) {
            return new ItemContentBannerCallToActionBigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_content_banner_call_to_action_big is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTENTBANNERCALLTOACTIONSMALL: {
          if ("layout/item_content_banner_call_to_action_small_0".equals(tag)) {
            return new ItemContentBannerCallToActionSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_content_banner_call_to_action_small is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTENTBANNERCASCADINGBIGBOX: {
          if ("layout/item_content_banner_cascading_big_box_0".equals(tag)) {
            return new ItemContentBannerCascadingBigBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_content_banner_cascading_big_box is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTENTBANNERCASCADINGREVERSEDBOXLEFT: {
          if ("layout/item_content_banner_cascading_reversed_box_left_0".equals(tag)) {
            return new ItemContentBannerCascadingReversedBoxLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_content_banner_cascading_reversed_box_left is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTENTBANNERCASCADINGREVERSEDBOXRIGHT: {
          if ("layout/item_content_banner_cascading_reversed_box_right_0".equals(tag)) {
            return new ItemContentBannerCascadingReversedBoxRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_content_banner_cascading_reversed_box_right is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTENTBANNERCASCADINGSMALLBOX: {
          if ("layout/item_content_banner_cascading_small_box_0".equals(tag)) {
            return new ItemContentBannerCascadingSmallBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_content_banner_cascading_small_box is invalid. Received: " + tag);
        }
        // item_content_grid and item_content_grid_list share a prefix, but equals demands the
        // whole string, so "layout/item_content_grid_list_0" fails this case and a view of the
        // list layout passed with the plain grid id throws rather than building the grid binding.
        case  LAYOUT_ITEMCONTENTGRID: {
          if ("layout/item_content_grid_0".equals(tag)) {
            return new ItemContentGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_content_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTENTGRIDLIST: {
          if ("layout/item_content_grid_list_0".equals(tag)) {
            return new ItemContentGridListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_content_grid_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTENTTABLE: {
          if ("layout/item_content_table_0".equals(tag)) {
            return new ItemContentTableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_content_table is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTENTTABLECELL: {
          if ("layout/item_content_table_cell_0".equals(tag)) {
            return new ItemContentTableCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_content_table_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMBEDDEDMAP: {
          if ("layout/item_embedded_map_0".equals(tag)) {
            return new ItemEmbeddedMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_embedded_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEVENTGRID: {
          if ("layout/item_event_grid_0".equals(tag)) {
            return new ItemEventGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_event_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAQ: {
          if ("layout/item_faq_0".equals(tag)) {
            return new ItemFaqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTERHEADER: {
          if ("layout/item_filter_header_0".equals(tag)) {
            return new ItemFilterHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTERSECTIONBOTTOM: {
          if ("layout/item_filter_section_bottom_0".equals(tag)) {
            return new ItemFilterSectionBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_section_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTERSECTIONTOP: {
          if ("layout/item_filter_section_top_0".equals(tag)) {
            return new ItemFilterSectionTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_section_top is invalid. Received: " + tag);
        }
        // The four form builder item layouts, 32 to 35, each have a separate case with no shared
        // binding class or fallback, so a tag from one field layout never builds another field
        // layout's binding.
        case  LAYOUT_ITEMFORMBUILDERADDTIONALFIELD: {
          if ("layout/item_form_builder_addtional_field_0".equals(tag)) {
            return new ItemFormBuilderAddtionalFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form_builder_addtional_field is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORMBUILDERPRIMARYFIELDBIRTHDAYTEXT: {
          if ("layout/item_form_builder_primary_field_birthday_text_0".equals(tag)) {
            return new ItemFormBuilderPrimaryFieldBirthdayTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form_builder_primary_field_birthday_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORMBUILDERPRIMARYFIELDCHOICE: {
          if ("layout/item_form_builder_primary_field_choice_0".equals(tag)) {
            return new ItemFormBuilderPrimaryFieldChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form_builder_primary_field_choice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORMBUILDERPRIMARYFIELDTEXT: {
          if ("layout/item_form_builder_primary_field_text_0".equals(tag)) {
            return new ItemFormBuilderPrimaryFieldTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form_builder_primary_field_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGENERICERRORTOP: {
          if ("layout/item_generic_error_top_0".equals(tag)) {
            return new ItemGenericErrorTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_generic_error_top is invalid. Received: " + tag);
        }
        // The default and selected marker cases differ only in tag and class; a view inflated from
        // the selected layout but passed with the default id throws here, because the comparison
        // covers the full name including its last word.
        case  LAYOUT_ITEMGOOGLEMAPMARKERDEFAULT: {
          if ("layout/item_google_map_marker_default_0".equals(tag)) {
            return new ItemGoogleMapMarkerDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_google_map_marker_default is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOOGLEMAPMARKERSELECTED: {
          if ("layout/item_google_map_marker_selected_0".equals(tag)) {
            return new ItemGoogleMapMarkerSelectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_google_map_marker_selected is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMJOURNEYCARDGROUP: {
          if ("layout/item_journey_card_group_0".equals(tag)) {
            return new ItemJourneyCardGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_journey_card_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMJOURNEYGROUPREGIONCARD: {
          if ("layout/item_journey_group_region_card_0".equals(tag)) {
            return new ItemJourneyGroupRegionCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_journey_group_region_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMJOURNEYLIVEMENUGROUP: {
          if ("layout/item_journey_live_menu_group_0".equals(tag)) {
            return new ItemJourneyLiveMenuGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_journey_live_menu_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMJOURNEYMAPCARD: {
          if ("layout/item_journey_map_card_0".equals(tag)) {
            return new ItemJourneyMapCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_journey_map_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMJOURNEYSINGLEREGIONCARD: {
          if ("layout/item_journey_single_region_card_0".equals(tag)) {
            return new ItemJourneySingleRegionCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_journey_single_region_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMJOURNEYSINGLEREGIONLIFTCARD: {
          if ("layout/item_journey_single_region_lift_card_0".equals(tag)) {
            return new ItemJourneySingleRegionLiftCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_journey_single_region_lift_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMJOURNEYSTATICCARD: {
          if ("layout/item_journey_static_card_0".equals(tag)) {
            return new ItemJourneyStaticCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_journey_static_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMJOURNEYTRANSPORTATIONCARD: {
          if ("layout/item_journey_transportation_card_0".equals(tag)) {
            return new ItemJourneyTransportationCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_journey_transportation_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMJOURNEYTRANSPORTATIONGROUPCARD: {
          if ("layout/item_journey_transportation_group_card_0".equals(tag)) {
            return new ItemJourneyTransportationGroupCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_journey_transportation_group_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMJOURNEYWEATHERCARD: {
          if ("layout/item_journey_weather_card_0".equals(tag)) {
            return new ItemJourneyWeatherCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_journey_weather_card is invalid. Received: " + tag);
        }
        // The longer tags of item_map_content_event, _loading and _tour all begin with this
        // layout's name but fail this exact equals, so each of those views must be passed with its
        // own id to reach its own case.
        case  LAYOUT_ITEMMAPCONTENT: {
          if ("layout/item_map_content_0".equals(tag)) {
            return new ItemMapContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_map_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAPCONTENTEVENT: {
          if ("layout/item_map_content_event_0".equals(tag)) {
            return new ItemMapContentEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_map_content_event is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAPCONTENTLOADING: {
          if ("layout/item_map_content_loading_0".equals(tag)) {
            return new ItemMapContentLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_map_content_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAPCONTENTTOUR: {
          if ("layout/item_map_content_tour_0".equals(tag)) {
            return new ItemMapContentTourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_map_content_tour is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAPFAVORITERESORT: {
          if ("layout/item_map_favorite_resort_0".equals(tag)) {
            return new ItemMapFavoriteResortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_map_favorite_resort is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMULTIPICKER: {
          if ("layout/item_multi_picker_0".equals(tag)) {
            return new ItemMultiPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_multi_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMULTISELECTIONFILTERROW: {
          if ("layout/item_multi_selection_filter_row_0".equals(tag)) {
            return new ItemMultiSelectionFilterRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_multi_selection_filter_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTSIGNEDUP: {
          if ("layout/item_not_signed_up_0".equals(tag)) {
            return new ItemNotSignedUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_not_signed_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOUTLINEPRODUCTGRID: {
          if ("layout/item_outline_product_grid_0".equals(tag)) {
            return new ItemOutlineProductGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_outline_product_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRICELIST: {
          if ("layout/item_price_list_0".equals(tag)) {
            return new ItemPriceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_price_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRICELISTITEM: {
          if ("layout/item_price_list_item_0".equals(tag)) {
            return new ItemPriceListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_price_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTEVENT: {
          if ("layout/item_product_event_0".equals(tag)) {
            return new ItemProductEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_event is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTLISTERROR: {
          if ("layout/item_product_list_error_0".equals(tag)) {
            return new ItemProductListErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_list_error is invalid. Received: " + tag);
        }
        // The product list item, loading, error and no-content layouts each get their own binding;
        // the choice among them is made by whoever supplies the layout id, and this switch only
        // confirms the tag against that choice.
        case  LAYOUT_ITEMPRODUCTLISTITEM: {
          if ("layout/item_product_list_item_0".equals(tag)) {
            return new ItemProductListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTLISTLOADING: {
          if ("layout/item_product_list_loading_0".equals(tag)) {
            return new ItemProductListLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_list_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTLISTNOCONTENT: {
          if ("layout/item_product_list_no_content_0".equals(tag)) {
            return new ItemProductListNoContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_list_no_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROUTEINFOITEMDIFFICULTY: {
          if ("layout/item_route_info_item_difficulty_0".equals(tag)) {
            return new ItemRouteInfoItemDifficultyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_route_info_item_difficulty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROUTEINFOITEMDOTS: {
          if ("layout/item_route_info_item_dots_0".equals(tag)) {
            return new ItemRouteInfoItemDotsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_route_info_item_dots is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROUTEINFOITEMSTARS: {
          if ("layout/item_route_info_item_stars_0".equals(tag)) {
            return new ItemRouteInfoItemStarsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_route_info_item_stars is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROUTEINFOITEMTEXT: {
          if ("layout/item_route_info_item_text_0".equals(tag)) {
            return new ItemRouteInfoItemTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_route_info_item_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTIONPICKER: {
          if ("layout/item_selection_picker_0".equals(tag)) {
            return new ItemSelectionPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_selection_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSERVICEPROVIDERINFO: {
          if ("layout/item_service_provider_info_0".equals(tag)) {
            return new ItemServiceProviderInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_service_provider_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPMENUGRID: {
          if ("layout/item_shop_menu_grid_0".equals(tag)) {
            return new ItemShopMenuGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_menu_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPMENUGRIDBUTTON: {
          if ("layout/item_shop_menu_grid_button_0".equals(tag)) {
            return new ItemShopMenuGridButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_menu_grid_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPMENUGRIDLIST: {
          if ("layout/item_shop_menu_grid_list_0".equals(tag)) {
            return new ItemShopMenuGridListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_menu_grid_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSINGLESELECTIONFILTERROW: {
          if ("layout/item_single_selection_filter_row_0".equals(tag)) {
            return new ItemSingleSelectionFilterRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_single_selection_filter_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTORYCATEGORY: {
          if ("layout/item_story_category_0".equals(tag)) {
            return new ItemStoryCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_story_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSURVEYMULTIPLECHOICE: {
          if ("layout/item_survey_multiple_choice_0".equals(tag)) {
            return new ItemSurveyMultipleChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_survey_multiple_choice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOURDETAILS: {
          if ("layout/item_tour_details_0".equals(tag)) {
            return new ItemTourDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tour_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOURGRID: {
          if ("layout/item_tour_grid_0".equals(tag)) {
            return new ItemTourGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tour_grid is invalid. Received: " + tag);
        }
        // Weather detail and its daily and hourly forecast layouts follow the same
        // one-case-per-layout rule, and each call here allocates a fresh binding for the view
        // passed in.
        case  LAYOUT_ITEMWEATHERDETAIL: {
          if ("layout/item_weather_detail_0".equals(tag)) {
            return new ItemWeatherDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_weather_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWEATHERDETAILDAILYFORCAST: {
          if ("layout/item_weather_detail_daily_forcast_0".equals(tag)) {
            return new ItemWeatherDetailDailyForcastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_weather_detail_daily_forcast is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWEATHERDETAILHOURLYFORCAST: {
          if ("layout/item_weather_detail_hourly_forcast_0".equals(tag)) {
            return new ItemWeatherDetailHourlyForcastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_weather_detail_hourly_forcast is invalid. Received: " + tag);
        }
        // item_accordion (14) and view_accordion (82) are different layouts with different
        // numbers, tags and binding classes; passing one layout's id with the other layout's view
        // ends in this case's exception.
        case  LAYOUT_VIEWACCORDION: {
          if ("layout/view_accordion_0".equals(tag)) {
            return new ViewAccordionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_accordion is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWALERTBAR: {
          if ("layout/view_alert_bar_0".equals(tag)) {
            return new ViewAlertBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_alert_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBANNERFULL: {
          if ("layout/view_banner_full_0".equals(tag)) {
            return new ViewBannerFullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_banner_full is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBANNERTWOCOLUMN: {
          if ("layout/view_banner_two_column_0".equals(tag)) {
            return new ViewBannerTwoColumnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_banner_two_column is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBESTTIME: {
          if ("layout/view_best_time_0".equals(tag)) {
            return new ViewBestTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_best_time is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCONTACTINFO: {
          if ("layout/view_contact_info_0".equals(tag)) {
            return new ViewContactInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_contact_info is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCONTENTTABLE: {
          if ("layout/view_content_table_0".equals(tag)) {
            return new ViewContentTableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_content_table is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEVENTINFORMATION: {
          if ("layout/view_event_information_0".equals(tag)) {
            return new ViewEventInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_event_information is invalid. Received: " + tag);
        }
        // view_form_builder, its newsletter and its terms variants are three independent cases
        // keyed by three ids; each call returns exactly one binding, for the id given.
        case  LAYOUT_VIEWFORMBUILDER: {
          if ("layout/view_form_builder_0".equals(tag)) {
            return new ViewFormBuilderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_form_builder is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFORMBUILDERNEWSLETTER: {
          if ("layout/view_form_builder_newsletter_0".equals(tag)) {
            return new ViewFormBuilderNewsletterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_form_builder_newsletter is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFORMBUILDERTERMANDCONDITION: {
          if ("layout/view_form_builder_term_and_condition_0".equals(tag)) {
            return new ViewFormBuilderTermAndConditionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_form_builder_term_and_condition is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGENDERDROPDOWN: {
          if ("layout/view_gender_dropdown_0".equals(tag)) {
            return new ViewGenderDropdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_gender_dropdown is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGENDEROPTION: {
          if ("layout/view_gender_option_0".equals(tag)) {
            return new ViewGenderOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_gender_option is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLOGINSIGNUP: {
          if ("layout/view_login_signup_0".equals(tag)) {
            return new ViewLoginSignupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_login_signup is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMAPCONTENTEMPTY: {
          if ("layout/view_map_content_empty_0".equals(tag)) {
            return new ViewMapContentEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_map_content_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMYMOMENTSNOTSIGNEDUP: {
          if ("layout/view_my_moments_not_signed_up_0".equals(tag)) {
            return new ViewMyMomentsNotSignedUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_my_moments_not_signed_up is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPILLTEXT: {
          if ("layout/view_pill_text_0".equals(tag)) {
            return new ViewPillTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_pill_text is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPRICELIST: {
          if ("layout/view_price_list_0".equals(tag)) {
            return new ViewPriceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_price_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPRODUCTLIST: {
          if ("layout/view_product_list_0".equals(tag)) {
            return new ViewProductListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_product_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSERVICEPROVIDERINFO: {
          if ("layout/view_service_provider_info_0".equals(tag)) {
            return new ViewServiceProviderInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_service_provider_info is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSPECIALOFFERS: {
          if ("layout/view_special_offers_0".equals(tag)) {
            return new ViewSpecialOffersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_special_offers is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSTORYEMPTY: {
          if ("layout/view_story_empty_0".equals(tag)) {
            return new ViewStoryEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_story_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSURVEY: {
          if ("layout/view_survey_0".equals(tag)) {
            return new ViewSurveyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_survey is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTICKETINFO: {
          if ("layout/view_ticket_info_0".equals(tag)) {
            return new ViewTicketInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_ticket_info is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWWEATHER: {
          if ("layout/view_weather_0".equals(tag)) {
            return new ViewWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_weather is invalid. Received: " + tag);
        }
        // Number 107 is the last case. Every constant from 1 to 107 has a case here that returns
        // or throws, so a registered id never leaves the switch without a result.
        case  LAYOUT_VIEWHOLDERMENUITEM: {
          if ("layout/viewholder_menu_item_0".equals(tag)) {
            return new ViewholderMenuItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_menu_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since every registered number
    // ends in a return or a throw inside the switch; null here means this mapper has no binding
    // for the id.
    return null;
  }

  /**
   * Variant for a binding built from several root views. It returns null for a null or empty
   * array, applies the same registered-id test, reads the tag of the first view only and throws if
   * that tag is missing. Its switch has no case labels, so every call that gets past the tag check
   * returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so views[0] below is in range; a null array returns null instead of throwing
    // NullPointerException on the length read.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table and same rule as the single-view method: 0 means unregistered, so both methods
    // agree on which ids they know.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is examined; the other views are not read, and a null first
      // element throws NullPointerException here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same message and exception type as the single-view method, so a missing tag is reported
        // identically whichever variant is called.
        throw new RuntimeException("view must have a tag");
      }
      // With no labels, control leaves this switch at once for any value and the method continues
      // to return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Resolves a tag string to its layout resource id through InnerLayoutIdLookup. Keys must match
   * exactly: "layout/view_weather_0" gives R.layout.view_weather, while "view_weather" or
   * "layout/view_weather_1" give 0, as does null. Passing that result to getDataBinder with a view
   * carrying the same tag builds the binding.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would also find nothing, since no null key is stored, so this early return
    // yields the same 0 while skipping the lookup.
    if (tag == null) {
      return 0;
    }
    // Held as Integer so an unknown tag shows up as null; unboxing null straight into an int would
    // throw NullPointerException, which the conditional on the next line avoids by substituting 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A stored id is returned unboxed; a missing key becomes 0, the same value as for a null tag,
    // so the caller cannot tell those two cases apart.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Resolves a binding variable number to its name through InnerBrLookup. Numbers 0 to 32 are
   * registered, 0 being "_all"; any other number, negative ones included, returns null because
   * SparseArray.get gives null for an absent key and no default is applied. Example: 25 gives
   * "state", 33 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call loads InnerBrLookup and runs its static block, so the name table is built
    // only if this method is ever used.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The table value is returned as is, null for an unknown number, with no fallback text.
    return tmpVal;
  }

  /**
   * Returns a new list on every call holding three mapper instances: the base adapters mapper from
   * the data binding library and one mapper from each of two other packages. Nothing is reused
   * between calls, so callers may keep or change the returned list without affecting the next
   * call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three adds below, so the backing array never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Each entry is a fresh instance, and this mapper keeps no reference to it after returning the
    // list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cc.belbero.skilineuikit.DataBinderMapperImpl());
    result.add(new com.meltero.ada.destinationbaseui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class: Java initializes it on the first access to sKeys, which happens only
   * inside convertBrIdToString, so its table is not built until a name is requested. Class
   * initialization rules give every caller the complete table.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 33 equals the 33 entries below, numbers 0 through 32.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(33);

    static {
      // Slot 0 holds "_all" rather than a variable name; the other 32 names follow alphabetical
      // order, with numbers 1 to 32 handed out in that order.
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
      // Lookups go by number, not by name, so alphabetical placement only fixes which number a
      // name gets; "item" is 17 and "itemField" is 18 because the shorter name sorts first.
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
      // 32 is the highest number; SparseArray keeps keys sorted and searches them by binary
      // search, so lookups for 32 and for 0 cost about the same.
      sKeys.put(32, "viewModel");
    }
  }

  /**
   * Nested holder class for the tag-to-layout table, initialized on the first access to sKeys,
   * which only getLayoutId makes; until then the map is not built.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the initial capacity of 107 up to 128 buckets; with the default load factor
     * of 0.75 the resize threshold is 96, so the 107 puts below pass it once and the table is
     * resized to 256 during initialization.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(107);

    static {
      // Keys are the exact tag literals used by the switch in getDataBinder and values the
      // R.layout ids; both tables list the same 107 layouts. Round trip example:
      // "layout/item_faq_0" gives R.layout.item_faq, which INTERNAL_LAYOUT_ID_LOOKUP turns into
      // 28, whose case accepts that same tag.
      sKeys.put("layout/activity_form_builder_success_0", R.layout.activity_form_builder_success);
      sKeys.put("layout/custom_embedded_asset_0", R.layout.custom_embedded_asset);
      sKeys.put("layout/fragment_business_hours_0", R.layout.fragment_business_hours);
      sKeys.put("layout/fragment_filter_menu_0", R.layout.fragment_filter_menu);
      sKeys.put("layout/fragment_filter_menu_item_0", R.layout.fragment_filter_menu_item);
      sKeys.put("layout/fragment_google_map_0", R.layout.fragment_google_map);
      sKeys.put("layout/fragment_price_list_0", R.layout.fragment_price_list);
      sKeys.put("layout/fragment_product_all_events_0", R.layout.fragment_product_all_events);
      sKeys.put("layout/fragment_rich_text_dialog_0", R.layout.fragment_rich_text_dialog);
      sKeys.put("layout/fragment_sort_menu_item_0", R.layout.fragment_sort_menu_item);
      sKeys.put("layout/fragment_story_filter_0", R.layout.fragment_story_filter);
      sKeys.put("layout/fragment_web_shop_0", R.layout.fragment_web_shop);
      sKeys.put("layout/gallery_item_0", R.layout.gallery_item);
      sKeys.put("layout/item_accordion_0", R.layout.item_accordion);
      sKeys.put("layout/item_contact_info_item_0", R.layout.item_contact_info_item);
      sKeys.put("layout/item_content_banner_call_to_action_big_0", R.layout.item_content_banner_call_to_action_big);
      sKeys.put("layout/item_content_banner_call_to_action_small_0", R.layout.item_content_banner_call_to_action_small);
      sKeys.put("layout/item_content_banner_cascading_big_box_0", R.layout.item_content_banner_cascading_big_box);
      sKeys.put("layout/item_content_banner_cascading_reversed_box_left_0", R.layout.item_content_banner_cascading_reversed_box_left);
      sKeys.put("layout/item_content_banner_cascading_reversed_box_right_0", R.layout.item_content_banner_cascading_reversed_box_right);
      sKeys.put("layout/item_content_banner_cascading_small_box_0", R.layout.item_content_banner_cascading_small_box);
      sKeys.put("layout/item_content_grid_0", R.layout.item_content_grid);
      sKeys.put("layout/item_content_grid_list_0", R.layout.item_content_grid_list);
      sKeys.put("layout/item_content_table_0", R.layout.item_content_table);
      sKeys.put("layout/item_content_table_cell_0", R.layout.item_content_table_cell);
      sKeys.put("layout/item_embedded_map_0", R.layout.item_embedded_map);
      sKeys.put("layout/item_event_grid_0", R.layout.item_event_grid);
      sKeys.put("layout/item_faq_0", R.layout.item_faq);
      sKeys.put("layout/item_filter_header_0", R.layout.item_filter_header);
      sKeys.put("layout/item_filter_section_bottom_0", R.layout.item_filter_section_bottom);
      sKeys.put("layout/item_filter_section_top_0", R.layout.item_filter_section_top);
      sKeys.put("layout/item_form_builder_addtional_field_0", R.layout.item_form_builder_addtional_field);
      sKeys.put("layout/item_form_builder_primary_field_birthday_text_0", R.layout.item_form_builder_primary_field_birthday_text);
      sKeys.put("layout/item_form_builder_primary_field_choice_0", R.layout.item_form_builder_primary_field_choice);
      sKeys.put("layout/item_form_builder_primary_field_text_0", R.layout.item_form_builder_primary_field_text);
      sKeys.put("layout/item_generic_error_top_0", R.layout.item_generic_error_top);
      sKeys.put("layout/item_google_map_marker_default_0", R.layout.item_google_map_marker_default);
      sKeys.put("layout/item_google_map_marker_selected_0", R.layout.item_google_map_marker_selected);
      sKeys.put("layout/item_journey_card_group_0", R.layout.item_journey_card_group);
      sKeys.put("layout/item_journey_group_region_card_0", R.layout.item_journey_group_region_card);
      sKeys.put("layout/item_journey_live_menu_group_0", R.layout.item_journey_live_menu_group);
      sKeys.put("layout/item_journey_map_card_0", R.layout.item_journey_map_card);
      sKeys.put("layout/item_journey_single_region_card_0", R.layout.item_journey_single_region_card);
      sKeys.put("layout/item_journey_single_region_lift_card_0", R.layout.item_journey_single_region_lift_card);
      sKeys.put("layout/item_journey_static_card_0", R.layout.item_journey_static_card);
      sKeys.put("layout/item_journey_transportation_card_0", R.layout.item_journey_transportation_card);
      sKeys.put("layout/item_journey_transportation_group_card_0", R.layout.item_journey_transportation_group_card);
      sKeys.put("layout/item_journey_weather_card_0", R.layout.item_journey_weather_card);
      sKeys.put("layout/item_map_content_0", R.layout.item_map_content);
      sKeys.put("layout/item_map_content_event_0", R.layout.item_map_content_event);
      sKeys.put("layout/item_map_content_loading_0", R.layout.item_map_content_loading);
      sKeys.put("layout/item_map_content_tour_0", R.layout.item_map_content_tour);
      sKeys.put("layout/item_map_favorite_resort_0", R.layout.item_map_favorite_resort);
      sKeys.put("layout/item_multi_picker_0", R.layout.item_multi_picker);
      sKeys.put("layout/item_multi_selection_filter_row_0", R.layout.item_multi_selection_filter_row);
      sKeys.put("layout/item_not_signed_up_0", R.layout.item_not_signed_up);
      sKeys.put("layout/item_outline_product_grid_0", R.layout.item_outline_product_grid);
      sKeys.put("layout/item_price_list_0", R.layout.item_price_list);
      sKeys.put("layout/item_price_list_item_0", R.layout.item_price_list_item);
      sKeys.put("layout/item_product_event_0", R.layout.item_product_event);
      sKeys.put("layout/item_product_list_error_0", R.layout.item_product_list_error);
      sKeys.put("layout/item_product_list_item_0", R.layout.item_product_list_item);
      sKeys.put("layout/item_product_list_loading_0", R.layout.item_product_list_loading);
      sKeys.put("layout/item_product_list_no_content_0", R.layout.item_product_list_no_content);
      sKeys.put("layout/item_route_info_item_difficulty_0", R.layout.item_route_info_item_difficulty);
      sKeys.put("layout/item_route_info_item_dots_0", R.layout.item_route_info_item_dots);
      sKeys.put("layout/item_route_info_item_stars_0", R.layout.item_route_info_item_stars);
      sKeys.put("layout/item_route_info_item_text_0", R.layout.item_route_info_item_text);
      sKeys.put("layout/item_selection_picker_0", R.layout.item_selection_picker);
      sKeys.put("layout/item_service_provider_info_0", R.layout.item_service_provider_info);
      sKeys.put("layout/item_shop_menu_grid_0", R.layout.item_shop_menu_grid);
      sKeys.put("layout/item_shop_menu_grid_button_0", R.layout.item_shop_menu_grid_button);
      sKeys.put("layout/item_shop_menu_grid_list_0", R.layout.item_shop_menu_grid_list);
      sKeys.put("layout/item_single_selection_filter_row_0", R.layout.item_single_selection_filter_row);
      sKeys.put("layout/item_story_category_0", R.layout.item_story_category);
      sKeys.put("layout/item_survey_multiple_choice_0", R.layout.item_survey_multiple_choice);
      sKeys.put("layout/item_tour_details_0", R.layout.item_tour_details);
      sKeys.put("layout/item_tour_grid_0", R.layout.item_tour_grid);
      sKeys.put("layout/item_weather_detail_0", R.layout.item_weather_detail);
      sKeys.put("layout/item_weather_detail_daily_forcast_0", R.layout.item_weather_detail_daily_forcast);
      sKeys.put("layout/item_weather_detail_hourly_forcast_0", R.layout.item_weather_detail_hourly_forcast);
      sKeys.put("layout/view_accordion_0", R.layout.view_accordion);
      sKeys.put("layout/view_alert_bar_0", R.layout.view_alert_bar);
      sKeys.put("layout/view_banner_full_0", R.layout.view_banner_full);
      sKeys.put("layout/view_banner_two_column_0", R.layout.view_banner_two_column);
      sKeys.put("layout/view_best_time_0", R.layout.view_best_time);
      sKeys.put("layout/view_contact_info_0", R.layout.view_contact_info);
      sKeys.put("layout/view_content_table_0", R.layout.view_content_table);
      sKeys.put("layout/view_event_information_0", R.layout.view_event_information);
      sKeys.put("layout/view_form_builder_0", R.layout.view_form_builder);
      sKeys.put("layout/view_form_builder_newsletter_0", R.layout.view_form_builder_newsletter);
      sKeys.put("layout/view_form_builder_term_and_condition_0", R.layout.view_form_builder_term_and_condition);
      sKeys.put("layout/view_gender_dropdown_0", R.layout.view_gender_dropdown);
      sKeys.put("layout/view_gender_option_0", R.layout.view_gender_option);
      sKeys.put("layout/view_login_signup_0", R.layout.view_login_signup);
      sKeys.put("layout/view_map_content_empty_0", R.layout.view_map_content_empty);
      sKeys.put("layout/view_my_moments_not_signed_up_0", R.layout.view_my_moments_not_signed_up);
      sKeys.put("layout/view_pill_text_0", R.layout.view_pill_text);
      sKeys.put("layout/view_price_list_0", R.layout.view_price_list);
      sKeys.put("layout/view_product_list_0", R.layout.view_product_list);
      sKeys.put("layout/view_service_provider_info_0", R.layout.view_service_provider_info);
      sKeys.put("layout/view_special_offers_0", R.layout.view_special_offers);
      sKeys.put("layout/view_story_empty_0", R.layout.view_story_empty);
      sKeys.put("layout/view_survey_0", R.layout.view_survey);
      sKeys.put("layout/view_ticket_info_0", R.layout.view_ticket_info);
      sKeys.put("layout/view_weather_0", R.layout.view_weather);
      // Insertion order does not matter for a HashMap, but each tag must appear once, because a
      // repeated key would keep only the value put last.
      sKeys.put("layout/viewholder_menu_item_0", R.layout.viewholder_menu_item);
    }
  }
}
