/*
 * Wraps the view tree of R.layout.fragment_scoreboard in one object with a final, typed field for
 * each required view, plus nested ListItemScoreBinding objects for the gold, silver and bronze
 * rows. The inflate overloads build the tree and pass its root to bind, and bind can also be used
 * on a tree inflated elsewhere. bind looks up all fourteen ids in a fixed order and throws for the
 * first one it cannot find, so a returned binding never has a null field.
 */
package cc.belbero.skilineuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.belbero.skilineuikit.R;

import com.google.android.material.button.MaterialButton;

public final class FragmentScoreboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding made from the view found under R.id.bronze, so that row's children are reached
   * through it; gold and silver are built the same way.
   */
  @NonNull
  public final ListItemScoreBinding bronze;

  @NonNull
  public final MaterialButton filterAge;

  @NonNull
  public final MaterialButton filterCountry;

  @NonNull
  public final MaterialButton filterGender;

  @NonNull
  public final MaterialButton filterSkiResort;

  @NonNull
  public final MaterialButton filtersClear;

  @NonNull
  public final ListItemScoreBinding gold;

  @NonNull
  public final TextView header;

  @NonNull
  public final HorizontalScrollView horizontalFilterScrollView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ListItemScoreBinding silver;

  @NonNull
  public final TextView subheader;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final Toolbar toolbar;

  private FragmentScoreboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListItemScoreBinding bronze, @NonNull MaterialButton filterAge,
      @NonNull MaterialButton filterCountry, @NonNull MaterialButton filterGender,
      @NonNull MaterialButton filterSkiResort, @NonNull MaterialButton filtersClear,
      @NonNull ListItemScoreBinding gold, @NonNull TextView header,
      @NonNull HorizontalScrollView horizontalFilterScrollView, @NonNull RecyclerView recycler,
      @NonNull ListItemScoreBinding silver, @NonNull TextView subheader,
      @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bronze = bronze;
    this.filterAge = filterAge;
    this.filterCountry = filterCountry;
    this.filterGender = filterGender;
    this.filterSkiResort = filterSkiResort;
    this.filtersClear = filtersClear;
    this.gold = gold;
    this.header = header;
    this.horizontalFilterScrollView = horizontalFilterScrollView;
    this.recycler = recycler;
    this.silver = silver;
    this.subheader = subheader;
    this.swipeToRefresh = swipeToRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScoreboardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a parent and the caller must add
    // getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScoreboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the inflated root rather than the
    // parent, which is what bind needs; a non-null parent only lets the root's layout attributes
    // be turned into layout params.
    View root = inflater.inflate(R.layout.fragment_scoreboard, parent, false);
    if (attachToParent) {
      // Attaching is done by hand, so a call with attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked from bronze through toolbar in field order. For example, if bronze and
   * filterAge are found but filterCountry is not, id holds R.id.filterCountry when the block is
   * left, and no later id is looked up.
   */
  @NonNull
  public static FragmentScoreboardBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bronze;
      View bronze = ViewBindings.findChildViewById(rootView, id);
      if (bronze == null) {
        break missingId;
      }
      // The nested binding is made right after its view is found and before the later lookups, so
      // ListItemScoreBinding.bind runs even if a later id then turns out to be missing.
      ListItemScoreBinding binding_bronze = ListItemScoreBinding.bind(bronze);

      id = R.id.filterAge;
      MaterialButton filterAge = ViewBindings.findChildViewById(rootView, id);
      if (filterAge == null) {
        break missingId;
      }

      id = R.id.filterCountry;
      MaterialButton filterCountry = ViewBindings.findChildViewById(rootView, id);
      if (filterCountry == null) {
        break missingId;
      }

      id = R.id.filterGender;
      MaterialButton filterGender = ViewBindings.findChildViewById(rootView, id);
      if (filterGender == null) {
        break missingId;
      }

      id = R.id.filterSkiResort;
      MaterialButton filterSkiResort = ViewBindings.findChildViewById(rootView, id);
      if (filterSkiResort == null) {
        break missingId;
      }

      id = R.id.filtersClear;
      MaterialButton filtersClear = ViewBindings.findChildViewById(rootView, id);
      if (filtersClear == null) {
        break missingId;
      }

      id = R.id.gold;
      View gold = ViewBindings.findChildViewById(rootView, id);
      if (gold == null) {
        break missingId;
      }
      ListItemScoreBinding binding_gold = ListItemScoreBinding.bind(gold);

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.horizontalFilterScrollView;
      HorizontalScrollView horizontalFilterScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalFilterScrollView == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.silver;
      View silver = ViewBindings.findChildViewById(rootView, id);
      if (silver == null) {
        break missingId;
      }
      ListItemScoreBinding binding_silver = ListItemScoreBinding.bind(silver);

      id = R.id.subheader;
      TextView subheader = ViewBindings.findChildViewById(rootView, id);
      if (subheader == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the root itself is cast, so a layout
      // whose root is not a ConstraintLayout throws ClassCastException here.
      return new FragmentScoreboardBinding((ConstraintLayout) rootView, binding_bronze, filterAge,
          filterCountry, filterGender, filterSkiResort, filtersClear, binding_gold, header,
          horizontalFilterScrollView, recycler, binding_silver, subheader, swipeToRefresh, toolbar);
    }
    // Turns the failing numeric id back into its full resource name, in package:id/name form, so
    // the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
