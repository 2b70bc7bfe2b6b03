/*
 * Maps the layouts of this module to their view-binding classes and back, and names the observable
 * property ids used by those bindings. A layout resource id is first translated through a static
 * sparse table into a small constant from 1 to 26; the switch in getDataBinder then checks the
 * root view's tag against the expected "layout/<name>_0" string before constructing the binding.
 * getLayoutId goes the other way, from tag string to layout id, through a separate map. Both
 * lookup tables and the two nested classes are built once in static initializers and only read
 * afterwards. collectDependencies lists six further mappers that cover layouts this one does not
 * know.
 */
package com.meltero.ada.destinationscreens;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationscreens.databinding.ActivityBarcodeScannerBindingImpl;
import com.meltero.ada.destinationscreens.databinding.FragmentContentRecyclerBindingImpl;
import com.meltero.ada.destinationscreens.databinding.FragmentOfferMenuBindingImpl;
import com.meltero.ada.destinationscreens.databinding.FragmentProductBindingImpl;
import com.meltero.ada.destinationscreens.databinding.FragmentScannerBindingImpl;
import com.meltero.ada.destinationscreens.databinding.FragmentServiceProviderBindingImpl;
import com.meltero.ada.destinationscreens.databinding.FragmentStoryBindingImpl;
import com.meltero.ada.destinationscreens.databinding.FragmentStoryListBindingImpl;
import com.meltero.ada.destinationscreens.databinding.FragmentTourBindingImpl;
import com.meltero.ada.destinationscreens.databinding.FragmentWeatherBindingImpl;
import com.meltero.ada.destinationscreens.databinding.FragmentWebcamBindingImpl;
import com.meltero.ada.destinationscreens.databinding.ItemContentGridItemContentBigBindingImpl;
import com.meltero.ada.destinationscreens.databinding.ItemContentGridItemContentSmallBindingImpl;
import com.meltero.ada.destinationscreens.databinding.ItemContentGridXBindingImpl;
import com.meltero.ada.destinationscreens.databinding.ItemContentParagraphBindingImpl;
import com.meltero.ada.destinationscreens.databinding.ItemContentStickySampleBodyBindingImpl;
import com.meltero.ada.destinationscreens.databinding.ItemContentStickySampleHeaderBindingImpl;
import com.meltero.ada.destinationscreens.databinding.ItemInterestCardBindingImpl;
import com.meltero.ada.destinationscreens.databinding.ItemInterestHeaderBindingImpl;
import com.meltero.ada.destinationscreens.databinding.ItemOfferMenuBindingImpl;
import com.meltero.ada.destinationscreens.databinding.ItemStoryBindingImpl;
import com.meltero.ada.destinationscreens.databinding.ItemWebcamBindingImpl;
import com.meltero.ada.destinationscreens.databinding.ViewGalleryWithLikeBindingImpl;
import com.meltero.ada.destinationscreens.databinding.ViewSkiResortBindingImpl;
import com.meltero.ada.destinationscreens.databinding.ViewSlopesAndLiftsBindingImpl;
import com.meltero.ada.destinationscreens.databinding.ViewSnowInformationBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Serves a single module's layouts. Any layout id absent from INTERNAL_LAYOUT_ID_LOOKUP is
 * answered with null or 0, so that other mappers, such as the ones returned by
 * collectDependencies, can handle it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Module-local layout numbers, dense from 1 to 26. They give the switch in getDataBinder fixed
   * compile-time case labels whatever values the R.layout ids hold. They start at 1 because 0 is
   * what the lookup returns for an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYBARCODESCANNER = 1;

  private static final int LAYOUT_FRAGMENTCONTENTRECYCLER = 2;

  private static final int LAYOUT_FRAGMENTOFFERMENU = 3;

  private static final int LAYOUT_FRAGMENTPRODUCT = 4;

  private static final int LAYOUT_FRAGMENTSCANNER = 5;

  private static final int LAYOUT_FRAGMENTSERVICEPROVIDER = 6;

  private static final int LAYOUT_FRAGMENTSTORY = 7;

  private static final int LAYOUT_FRAGMENTSTORYLIST = 8;

  private static final int LAYOUT_FRAGMENTTOUR = 9;

  private static final int LAYOUT_FRAGMENTWEATHER = 10;

  private static final int LAYOUT_FRAGMENTWEBCAM = 11;

  private static final int LAYOUT_ITEMCONTENTGRIDITEMCONTENTBIG = 12;

  private static final int LAYOUT_ITEMCONTENTGRIDITEMCONTENTSMALL = 13;

  private static final int LAYOUT_ITEMCONTENTGRIDX = 14;

  private static final int LAYOUT_ITEMCONTENTPARAGRAPH = 15;

  private static final int LAYOUT_ITEMCONTENTSTICKYSAMPLEBODY = 16;

  private static final int LAYOUT_ITEMCONTENTSTICKYSAMPLEHEADER = 17;

  private static final int LAYOUT_ITEMINTERESTCARD = 18;

  private static final int LAYOUT_ITEMINTERESTHEADER = 19;

  private static final int LAYOUT_ITEMOFFERMENU = 20;

  private static final int LAYOUT_ITEMSTORY = 21;

  private static final int LAYOUT_ITEMWEBCAM = 22;

  private static final int LAYOUT_VIEWGALLERYWITHLIKE = 23;

  private static final int LAYOUT_VIEWSKIRESORT = 24;

  private static final int LAYOUT_VIEWSLOPESANDLIFTS = 25;

  private static final int LAYOUT_VIEWSNOWINFORMATION = 26;

  /**
   * Translates R.layout ids into the constants above. Its capacity of 26 matches the 26 puts
   * below. A new layout needs an entry here, a constant, a switch case and a tag entry in
   * InnerLayoutIdLookup, all kept in step.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

  static {
    // Each put pairs one layout resource with its own constant. No two layouts share a constant,
    // so each case in the switch is reached by exactly one resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_barcode_scanner, LAYOUT_ACTIVITYBARCODESCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_content_recycler, LAYOUT_FRAGMENTCONTENTRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offer_menu, LAYOUT_FRAGMENTOFFERMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product, LAYOUT_FRAGMENTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scanner, LAYOUT_FRAGMENTSCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service_provider, LAYOUT_FRAGMENTSERVICEPROVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_story, LAYOUT_FRAGMENTSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_story_list, LAYOUT_FRAGMENTSTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tour, LAYOUT_FRAGMENTTOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weather, LAYOUT_FRAGMENTWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webcam, LAYOUT_FRAGMENTWEBCAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_content_grid_item_content_big, LAYOUT_ITEMCONTENTGRIDITEMCONTENTBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_content_grid_item_content_small, LAYOUT_ITEMCONTENTGRIDITEMCONTENTSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_content_grid_x, LAYOUT_ITEMCONTENTGRIDX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_content_paragraph, LAYOUT_ITEMCONTENTPARAGRAPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_content_sticky_sample_body, LAYOUT_ITEMCONTENTSTICKYSAMPLEBODY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_content_sticky_sample_header, LAYOUT_ITEMCONTENTSTICKYSAMPLEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_interest_card, LAYOUT_ITEMINTERESTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_interest_header, LAYOUT_ITEMINTERESTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offer_menu, LAYOUT_ITEMOFFERMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_story, LAYOUT_ITEMSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_webcam, LAYOUT_ITEMWEBCAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_gallery_with_like, LAYOUT_VIEWGALLERYWITHLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ski_resort, LAYOUT_VIEWSKIRESORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_slopes_and_lifts, LAYOUT_VIEWSLOPESANDLIFTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_snow_information, LAYOUT_VIEWSNOWINFORMATION);
  }

  /**
   * Builds the binding for a layout inflated as a single root view. It returns null when the
   * layout is not one of this module's 26. It throws when the layout is known but the root view
   * carries no tag or the wrong one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key. For example, R.layout.fragment_tour yields
    // 9, while a layout owned by another module yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive results are this module's layouts. A zero skips the tag checks entirely and
    // falls through to the null return at the end.
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout variant it was inflated from. The checks below
      // compare it against the one expected string per layout.
      final Object tag = view.getTag();
      // A missing tag is rejected before the switch, so each case below can assume a non-null tag
      // when it builds its error message.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows the same pattern: if the tag equals "layout/<name>_0", construct that
      // layout's binding with the given component and view; otherwise throw. No case falls through
      // to the next.
      switch(localizedLayoutId) {
        // Trace for R.layout.activity_barcode_scanner: the lookup gives 1, and a tag of
        // "layout/activity_barcode_scanner_0" yields an ActivityBarcodeScannerBindingImpl.
        case  LAYOUT_ACTIVITYBARCODESCANNER: {
          // equals is called on the literal, so the comparison works for any tag object. A
          // non-String tag never matches and ends in the exception below.
          if ("layout/activity_barcode_scanner_0".equals(tag)) {
            return new ActivityBarcodeScannerBindingImpl(component, view);
          }
          // A known layout with a mismatched tag is treated as an error rather than returning
          // null. For example, "layout/activity_barcode_scanner_1" would throw here, and the
          // message shows the tag received.
          throw new IllegalArgumentException("The tag for activity_barcode_scanner is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTENTRECYCLER: {
          if ("layout/fragment_content_recycler_0".equals(tag)) {
            return new FragmentContentRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_content_recycler is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOFFERMENU: {
          if ("layout/fragment_offer_menu_0".equals(tag)) {
            return new FragmentOfferMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offer_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCT: {
          if ("layout/fragment_product_0".equals(tag)) {
            return new FragmentProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCANNER: {
          if ("layout/fragment_scanner_0".equals(tag)) {
            return new FragmentScannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scanner is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERVICEPROVIDER: {
          if ("layout/fragment_service_provider_0".equals(tag)) {
            return new FragmentServiceProviderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_service_provider is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTORY: {
          if ("layout/fragment_story_0".equals(tag)) {
            return new FragmentStoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_story is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTORYLIST: {
          if ("layout/fragment_story_list_0".equals(tag)) {
            return new FragmentStoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_story_list is invalid. Received: " + tag);
        }
        // For layout id R.layout.fragment_tour, the lookup gives 9, so this case runs. It returns
        // a FragmentTourBindingImpl only for the tag "layout/fragment_tour_0".
        case  LAYOUT_FRAGMENTTOUR: {
          if ("layout/fragment_tour_0".equals(tag)) {
            return new FragmentTourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tour is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEATHER: {
          if ("layout/fragment_weather_0".equals(tag)) {
            return new FragmentWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weather is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBCAM: {
          if ("layout/fragment_webcam_0".equals(tag)) {
            return new FragmentWebcamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_webcam is invalid. Received: " + tag);
        }
        // The two grid item layouts, big and small, get separate constants (12 and 13) and
        // separate binding classes, even though their names differ only in the suffix.
        case  LAYOUT_ITEMCONTENTGRIDITEMCONTENTBIG: {
          if ("layout/item_content_grid_item_content_big_0".equals(tag)) {
            return new ItemContentGridItemContentBigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_content_grid_item_content_big is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTENTGRIDITEMCONTENTSMALL: {
          if ("layout/item_content_grid_item_content_small_0".equals(tag)) {
            return new ItemContentGridItemContentSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_content_grid_item_content_small is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTENTGRIDX: {
          if ("layout/item_content_grid_x_0".equals(tag)) {
            return new ItemContentGridXBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_content_grid_x is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTENTPARAGRAPH: {
          if ("layout/item_content_paragraph_0".equals(tag)) {
            return new ItemContentParagraphBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_content_paragraph is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTENTSTICKYSAMPLEBODY: {
          if ("layout/item_content_sticky_sample_body_0".equals(tag)) {
            return new ItemContentStickySampleBodyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_content_sticky_sample_body is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTENTSTICKYSAMPLEHEADER: {
          if ("layout/item_content_sticky_sample_header_0".equals(tag)) {
            return new ItemContentStickySampleHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_content_sticky_sample_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTERESTCARD: {
          if ("layout/item_interest_card_0".equals(tag)) {
            return new ItemInterestCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_interest_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTERESTHEADER: {
          if ("layout/item_interest_header_0".equals(tag)) {
            return new ItemInterestHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_interest_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOFFERMENU: {
          if ("layout/item_offer_menu_0".equals(tag)) {
            return new ItemOfferMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_offer_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTORY: {
          if ("layout/item_story_0".equals(tag)) {
            return new ItemStoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_story is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWEBCAM: {
          if ("layout/item_webcam_0".equals(tag)) {
            return new ItemWebcamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_webcam is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGALLERYWITHLIKE: {
          if ("layout/view_gallery_with_like_0".equals(tag)) {
            return new ViewGalleryWithLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_gallery_with_like is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSKIRESORT: {
          if ("layout/view_ski_resort_0".equals(tag)) {
            return new ViewSkiResortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_ski_resort is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSLOPESANDLIFTS: {
          if ("layout/view_slopes_and_lifts_0".equals(tag)) {
            return new ViewSlopesAndLiftsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_slopes_and_lifts is invalid. Received: " + tag);
        }
        // The last constant, 26, matches the lookup capacity and the HashMap capacity in
        // InnerLayoutIdLookup.
        case  LAYOUT_VIEWSNOWINFORMATION: {
          if ("layout/view_snow_information_0".equals(tag)) {
            return new ViewSnowInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_snow_information is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is unknown to this module. Every known id either returns a
    // binding or throws inside the switch.
    return null;
  }

  /**
   * Handles layouts whose binding spans several root views, and reads the tag from the first view
   * only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup, so views[0] below is never read from an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same translation as in the single-view overload: 0 means the layout belongs elsewhere.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The first root view's tag stands for the whole group. A missing tag is an error even
      // though the switch below has no cases to use it.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // None of the 26 layouts has a case here. A known layout id with a tagged first view
      // therefore still ends in the null return below.
      switch(localizedLayoutId) {
      }
    }
    // Null for every input that gets past the tag check.
    return null;
  }

  /**
   * The inverse direction: turns a tag string such as "layout/item_story_0" into its R.layout id.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 without touching the map, so callers can treat 0 as "no layout" in every
    // failing case.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for tags this module does not know, including tags of other
    // modules' layouts.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing. Otherwise an unknown tag would throw a
    // NullPointerException instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a numeric binding id. For example, 37 gives "viewModel" and 0
   * gives "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside the 38 keys 0 through 37, and that null is
    // returned to the caller unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns new instances on every call, so the caller owns the list and may modify it without
   * affecting this mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // The base adapter mapper comes first, followed by the two mappers from the cc.belbero
    // packages and three more from the com.meltero.ada packages.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cc.belbero.skilinekit.DataBinderMapperImpl());
    result.add(new cc.belbero.skilineuikit.DataBinderMapperImpl());
    result.add(new com.meltero.ada.destinationbaseui.DataBinderMapperImpl());
    result.add(new com.meltero.ada.destinationticketui.DataBinderMapperImpl());
    result.add(new com.meltero.ada.destinationwidgetsui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so its table is built on first use by convertBrIdToString, not when the
   * outer class loads. Java initializes a nested class only when it is first accessed.
   */
  private static class InnerBrLookup {
    /**
     * There are 38 slots for keys 0 through 37. The keys are dense and the names are in
     * alphabetical order, apart from "_all" at 0.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(38);

    static {
      // Id 0 is reserved for "_all" rather than a real property, so real properties start at 1.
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
      sKeys.put(10, "description");
      sKeys.put(11, "error");
      sKeys.put(12, "eventInfo");
      sKeys.put(13, "formBuilder");
      sKeys.put(14, "grid");
      sKeys.put(15, "handler");
      sKeys.put(16, "holder");
      sKeys.put(17, "imageUrl");
      sKeys.put(18, "isLiked");
      sKeys.put(19, "isNewsLetterVisible");
      sKeys.put(20, "isOpenAnswer");
      sKeys.put(21, "item");
      sKeys.put(22, "itemField");
      sKeys.put(23, "loginType");
      sKeys.put(24, "placeHolder");
      sKeys.put(25, "primaryButtonText");
      sKeys.put(26, "question");
      sKeys.put(27, "secondaryButtonText");
      sKeys.put(28, "shopMenuGrid");
      sKeys.put(29, "state");
      sKeys.put(30, "story");
      sKeys.put(31, "subscribe");
      sKeys.put(32, "surveyIsNotAvailable");
      sKeys.put(33, "surveyItem");
      sKeys.put(34, "title");
      sKeys.put(35, "uiModel");
      sKeys.put(36, "viewItem");
      // The highest key, 37, is the last of the 38 entries. A larger id passed to
      // convertBrIdToString returns null.
      sKeys.put(37, "viewModel");
    }
  }

  /**
   * Also built lazily, on the first call to getLayoutId with a non-null tag. Each of its 26 keys
   * repeats the exact tag string that getDataBinder compares against.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 26 is a sizing hint for the 26 puts. The map still grows on its own if more entries
     * are added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(26);

    static {
      // The keys must match the "layout/<name>_0" literals in getDataBinder character for
      // character. A mismatch would let a tag resolve here but fail there, or the reverse.
      sKeys.put("layout/activity_barcode_scanner_0", R.layout.activity_barcode_scanner);
      sKeys.put("layout/fragment_content_recycler_0", R.layout.fragment_content_recycler);
      sKeys.put("layout/fragment_offer_menu_0", R.layout.fragment_offer_menu);
      sKeys.put("layout/fragment_product_0", R.layout.fragment_product);
      sKeys.put("layout/fragment_scanner_0", R.layout.fragment_scanner);
      sKeys.put("layout/fragment_service_provider_0", R.layout.fragment_service_provider);
      sKeys.put("layout/fragment_story_0", R.layout.fragment_story);
      sKeys.put("layout/fragment_story_list_0", R.layout.fragment_story_list);
      sKeys.put("layout/fragment_tour_0", R.layout.fragment_tour);
      sKeys.put("layout/fragment_weather_0", R.layout.fragment_weather);
      sKeys.put("layout/fragment_webcam_0", R.layout.fragment_webcam);
      sKeys.put("layout/item_content_grid_item_content_big_0", R.layout.item_content_grid_item_content_big);
      sKeys.put("layout/item_content_grid_item_content_small_0", R.layout.item_content_grid_item_content_small);
      sKeys.put("layout/item_content_grid_x_0", R.layout.item_content_grid_x);
      sKeys.put("layout/item_content_paragraph_0", R.layout.item_content_paragraph);
      sKeys.put("layout/item_content_sticky_sample_body_0", R.layout.item_content_sticky_sample_body);
      sKeys.put("layout/item_content_sticky_sample_header_0", R.layout.item_content_sticky_sample_header);
      sKeys.put("layout/item_interest_card_0", R.layout.item_interest_card);
      sKeys.put("layout/item_interest_header_0", R.layout.item_interest_header);
      sKeys.put("layout/item_offer_menu_0", R.layout.item_offer_menu);
      sKeys.put("layout/item_story_0", R.layout.item_story);
      sKeys.put("layout/item_webcam_0", R.layout.item_webcam);
      sKeys.put("layout/view_gallery_with_like_0", R.layout.view_gallery_with_like);
      sKeys.put("layout/view_ski_resort_0", R.layout.view_ski_resort);
      sKeys.put("layout/view_slopes_and_lifts_0", R.layout.view_slopes_and_lifts);
      // The final entry mirrors LAYOUT_VIEWSNOWINFORMATION, so all 26 layouts can be resolved in
      // both directions.
      sKeys.put("layout/view_snow_information_0", R.layout.view_snow_information);
    }
  }
}
