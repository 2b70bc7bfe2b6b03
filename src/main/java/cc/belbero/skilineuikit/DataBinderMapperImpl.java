/*
 * Maps this module's 22 layout resources to their data-binding classes and names the other mappers
 * to consult. getDataBinder turns a resource id into a local index from 1 to 22 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the one string expected
 * for that layout and builds the matching binding class. getLayoutId runs the reverse path from a
 * tag string to a resource id through InnerLayoutIdLookup, and convertBrIdToString names a
 * variable id through InnerBrLookup. All tables are static, filled once in static initializers and
 * only read afterwards; unknown ids give null or 0, while a known layout with a missing or
 * unexpected tag throws.
 */
package cc.belbero.skilineuikit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cc.belbero.skilineuikit.databinding.ActivityBadgeDetailBindingImpl;
import cc.belbero.skilineuikit.databinding.ActivityCompetitionRankingsBindingImpl;
import cc.belbero.skilineuikit.databinding.FragmentBadgesBindingImpl;
import cc.belbero.skilineuikit.databinding.FragmentCompetitionBindingImpl;
import cc.belbero.skilineuikit.databinding.FragmentCompetitionDetailBindingImpl;
import cc.belbero.skilineuikit.databinding.FragmentMediaBindingImpl;
import cc.belbero.skilineuikit.databinding.FragmentOnboardingBindingImpl;
import cc.belbero.skilineuikit.databinding.IncludeStatisticsInfoBindingImpl;
import cc.belbero.skilineuikit.databinding.ViewGraphBindingImpl;
import cc.belbero.skilineuikit.databinding.ViewSkiingDayGraphBindingImpl;
import cc.belbero.skilineuikit.databinding.ViewSkiingDayPreviewBindingImpl;
import cc.belbero.skilineuikit.databinding.ViewholderBadgeBindingImpl;
import cc.belbero.skilineuikit.databinding.ViewholderCompetitionBindingImpl;
import cc.belbero.skilineuikit.databinding.ViewholderCompetitionHeaderBindingImpl;
import cc.belbero.skilineuikit.databinding.ViewholderEarnedBadgeBindingImpl;
import cc.belbero.skilineuikit.databinding.ViewholderEarnedBadgesHeaderBindingImpl;
import cc.belbero.skilineuikit.databinding.ViewholderInlineRankingBindingImpl;
import cc.belbero.skilineuikit.databinding.ViewholderRankingFilterBindingImpl;
import cc.belbero.skilineuikit.databinding.ViewholderRankingItemBindingImpl;
import cc.belbero.skilineuikit.databinding.ViewholderSectionFooterBindingImpl;
import cc.belbero.skilineuikit.databinding.ViewholderSectionHeaderBindingImpl;
import cc.belbero.skilineuikit.databinding.ViewholderSectionTitleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout needs four entries kept in step: a LAYOUT_ constant, a put in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in getDataBinder with its tag string, and a key in
 * InnerLayoutIdLookup. Leaving one out makes the layout either unreachable or rejected.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 and run to 22 without gaps because SparseIntArray.get returns 0 for
   * an absent key, and getDataBinder treats any value not above 0 as not belonging to this mapper;
   * a constant of 0 would make its layout unreachable.
   */
  private static final int LAYOUT_ACTIVITYBADGEDETAIL = 1;

  private static final int LAYOUT_ACTIVITYCOMPETITIONRANKINGS = 2;

  private static final int LAYOUT_FRAGMENTBADGES = 3;

  private static final int LAYOUT_FRAGMENTCOMPETITION = 4;

  private static final int LAYOUT_FRAGMENTCOMPETITIONDETAIL = 5;

  private static final int LAYOUT_FRAGMENTMEDIA = 6;

  private static final int LAYOUT_FRAGMENTONBOARDING = 7;

  private static final int LAYOUT_INCLUDESTATISTICSINFO = 8;

  private static final int LAYOUT_VIEWGRAPH = 9;

  private static final int LAYOUT_VIEWSKIINGDAYGRAPH = 10;

  private static final int LAYOUT_VIEWSKIINGDAYPREVIEW = 11;

  private static final int LAYOUT_VIEWHOLDERBADGE = 12;

  private static final int LAYOUT_VIEWHOLDERCOMPETITION = 13;

  private static final int LAYOUT_VIEWHOLDERCOMPETITIONHEADER = 14;

  private static final int LAYOUT_VIEWHOLDEREARNEDBADGE = 15;

  private static final int LAYOUT_VIEWHOLDEREARNEDBADGESHEADER = 16;

  private static final int LAYOUT_VIEWHOLDERINLINERANKING = 17;

  private static final int LAYOUT_VIEWHOLDERRANKINGFILTER = 18;

  private static final int LAYOUT_VIEWHOLDERRANKINGITEM = 19;

  private static final int LAYOUT_VIEWHOLDERSECTIONFOOTER = 20;

  private static final int LAYOUT_VIEWHOLDERSECTIONHEADER = 21;

  private static final int LAYOUT_VIEWHOLDERSECTIONTITLE = 22;

  /**
   * Keyed by R.layout resource id and valued by local index; the initial capacity of 22 equals the
   * number of puts below, so the array need not grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Runs once when the class is initialised; a resource id missing here makes getDataBinder
    // return null for it even though a case for it exists in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_badge_detail, LAYOUT_ACTIVITYBADGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_competition_rankings, LAYOUT_ACTIVITYCOMPETITIONRANKINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_badges, LAYOUT_FRAGMENTBADGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_competition, LAYOUT_FRAGMENTCOMPETITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_competition_detail, LAYOUT_FRAGMENTCOMPETITIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_media, LAYOUT_FRAGMENTMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding, LAYOUT_FRAGMENTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_statistics_info, LAYOUT_INCLUDESTATISTICSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_graph, LAYOUT_VIEWGRAPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_skiing_day_graph, LAYOUT_VIEWSKIINGDAYGRAPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_skiing_day_preview, LAYOUT_VIEWSKIINGDAYPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_badge, LAYOUT_VIEWHOLDERBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_competition, LAYOUT_VIEWHOLDERCOMPETITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_competition_header, LAYOUT_VIEWHOLDERCOMPETITIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_earned_badge, LAYOUT_VIEWHOLDEREARNEDBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_earned_badges_header, LAYOUT_VIEWHOLDEREARNEDBADGESHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_inline_ranking, LAYOUT_VIEWHOLDERINLINERANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_ranking_filter, LAYOUT_VIEWHOLDERRANKINGFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_ranking_item, LAYOUT_VIEWHOLDERRANKINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_section_footer, LAYOUT_VIEWHOLDERSECTIONFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_section_header, LAYOUT_VIEWHOLDERSECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_section_title, LAYOUT_VIEWHOLDERSECTIONTITLE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.view_graph yields 9, so the LAYOUT_VIEWGRAPH case runs, while a resource
    // id not registered here yields 0 and the method falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag comes from the root view passed in; for a registered layout a root with no tag is
      // treated as an error, not as a miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, compared constant-first, so a tag of another
      // type simply fails equals and reaches the throw instead of causing a cast error.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBADGEDETAIL: {
          // For example, a root tagged "layout/activity_badge_detail_0" gets a new
          // ActivityBadgeDetailBindingImpl built on component and view, while a tag belonging to
          // any other layout throws.
          if ("layout/activity_badge_detail_0".equals(tag)) {
            return new ActivityBadgeDetailBindingImpl(component, view);
          }
          // The message names the expected layout and echoes the received tag, which shows when a
          // root view came from a different layout than the id claims.
          throw new IllegalArgumentException("The tag for activity_badge_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPETITIONRANKINGS: {
          if ("layout/activity_competition_rankings_0".equals(tag)) {
            return new ActivityCompetitionRankingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_competition_rankings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBADGES: {
          if ("layout/fragment_badges_0".equals(tag)) {
            return new FragmentBadgesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_badges is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPETITION: {
          if ("layout/fragment_competition_0".equals(tag)) {
            return new FragmentCompetitionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_competition is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPETITIONDETAIL: {
          if ("layout/fragment_competition_detail_0".equals(tag)) {
            return new FragmentCompetitionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_competition_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEDIA: {
          if ("layout/fragment_media_0".equals(tag)) {
            return new FragmentMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_media is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDING: {
          if ("layout/fragment_onboarding_0".equals(tag)) {
            return new FragmentOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESTATISTICSINFO: {
          if ("layout/include_statistics_info_0".equals(tag)) {
            return new IncludeStatisticsInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_statistics_info is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGRAPH: {
          if ("layout/view_graph_0".equals(tag)) {
            return new ViewGraphBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_graph is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSKIINGDAYGRAPH: {
          if ("layout/view_skiing_day_graph_0".equals(tag)) {
            return new ViewSkiingDayGraphBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_skiing_day_graph is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSKIINGDAYPREVIEW: {
          if ("layout/view_skiing_day_preview_0".equals(tag)) {
            return new ViewSkiingDayPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_skiing_day_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERBADGE: {
          if ("layout/viewholder_badge_0".equals(tag)) {
            return new ViewholderBadgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_badge is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERCOMPETITION: {
          if ("layout/viewholder_competition_0".equals(tag)) {
            return new ViewholderCompetitionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_competition is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERCOMPETITIONHEADER: {
          if ("layout/viewholder_competition_header_0".equals(tag)) {
            return new ViewholderCompetitionHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_competition_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDEREARNEDBADGE: {
          if ("layout/viewholder_earned_badge_0".equals(tag)) {
            return new ViewholderEarnedBadgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_earned_badge is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDEREARNEDBADGESHEADER: {
          if ("layout/viewholder_earned_badges_header_0".equals(tag)) {
            return new ViewholderEarnedBadgesHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_earned_badges_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERINLINERANKING: {
          if ("layout/viewholder_inline_ranking_0".equals(tag)) {
            return new ViewholderInlineRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_inline_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERRANKINGFILTER: {
          if ("layout/viewholder_ranking_filter_0".equals(tag)) {
            return new ViewholderRankingFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_ranking_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERRANKINGITEM: {
          if ("layout/viewholder_ranking_item_0".equals(tag)) {
            return new ViewholderRankingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_ranking_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSECTIONFOOTER: {
          if ("layout/viewholder_section_footer_0".equals(tag)) {
            return new ViewholderSectionFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_section_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSECTIONHEADER: {
          if ("layout/viewholder_section_header_0".equals(tag)) {
            return new ViewholderSectionHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_section_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSECTIONTITLE: {
          if ("layout/viewholder_section_title_0".equals(tag)) {
            return new ViewholderSectionTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_section_title is invalid. Received: " + tag);
        }
      }
    }
    // Null here means only that the layout id is not in this mapper's table; tag problems for
    // registered layouts throw before this point.
    return null;
  }

  /**
   * Multi-root variant: every path that does not throw returns null, so no binding is built here
   * for any layout. For a registered layout it still throws when the first root has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked; the other entries in views are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverses getDataBinder's tag check: "layout/fragment_media_0" yields R.layout.fragment_media,
   * while null or an unknown tag yields 0, the same not-found value SparseIntArray uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The null check matters because HashMap.get returns null for an absent key, and unboxing that
    // null into int would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for localId in InnerBrLookup, so 1 gives "holder". An id not in that
   * table gives null, because SparseArray.get returns null for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list with three new mapper instances on every call, in the insertion order below;
   * the capacity of 3 matches the three adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cc.belbero.skilinekit.DataBinderMapperImpl());
    result.add(new com.meltero.ada.destinationbaseui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeping the map in a nested class means its static initializer runs only when getLayoutId
   * first reads sKeys, not when the outer class is loaded.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys must be exactly the strings that the switch in getDataBinder compares against; if one
     * differs, getLayoutId and getDataBinder disagree about that layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      sKeys.put("layout/activity_badge_detail_0", R.layout.activity_badge_detail);
      sKeys.put("layout/activity_competition_rankings_0", R.layout.activity_competition_rankings);
      sKeys.put("layout/fragment_badges_0", R.layout.fragment_badges);
      sKeys.put("layout/fragment_competition_0", R.layout.fragment_competition);
      sKeys.put("layout/fragment_competition_detail_0", R.layout.fragment_competition_detail);
      sKeys.put("layout/fragment_media_0", R.layout.fragment_media);
      sKeys.put("layout/fragment_onboarding_0", R.layout.fragment_onboarding);
      sKeys.put("layout/include_statistics_info_0", R.layout.include_statistics_info);
      sKeys.put("layout/view_graph_0", R.layout.view_graph);
      sKeys.put("layout/view_skiing_day_graph_0", R.layout.view_skiing_day_graph);
      sKeys.put("layout/view_skiing_day_preview_0", R.layout.view_skiing_day_preview);
      sKeys.put("layout/viewholder_badge_0", R.layout.viewholder_badge);
      sKeys.put("layout/viewholder_competition_0", R.layout.viewholder_competition);
      sKeys.put("layout/viewholder_competition_header_0", R.layout.viewholder_competition_header);
      sKeys.put("layout/viewholder_earned_badge_0", R.layout.viewholder_earned_badge);
      sKeys.put("layout/viewholder_earned_badges_header_0", R.layout.viewholder_earned_badges_header);
      sKeys.put("layout/viewholder_inline_ranking_0", R.layout.viewholder_inline_ranking);
      sKeys.put("layout/viewholder_ranking_filter_0", R.layout.viewholder_ranking_filter);
      sKeys.put("layout/viewholder_ranking_item_0", R.layout.viewholder_ranking_item);
      sKeys.put("layout/viewholder_section_footer_0", R.layout.viewholder_section_footer);
      sKeys.put("layout/viewholder_section_header_0", R.layout.viewholder_section_header);
      sKeys.put("layout/viewholder_section_title_0", R.layout.viewholder_section_title);
    }
  }

  /**
   * Same nested-class pattern for variable names, initialised only on the first
   * convertBrIdToString call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // The keys are literal ints rather than references to BR fields, so renumbering BR does not
      // change what convertBrIdToString returns.
      sKeys.put(0, "_all");
      sKeys.put(1, "holder");
      sKeys.put(2, "viewModel");
    }
  }
}
