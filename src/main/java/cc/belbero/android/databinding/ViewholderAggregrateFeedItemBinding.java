/*
 * Wraps a view tree inflated from viewholder_aggregrate_feed_item and holds direct references to
 * eighteen of its children, so callers need no repeated lookups. The root of that tree must be a
 * MaterialCardView. inflate creates the tree and hands it to bind. bind resolves every child by id
 * in a fixed order and only then calls the private constructor, so a built instance never holds a
 * null field. Unlike the data-binding classes beside it, it has no variables and no rebinding; it
 * only holds view references.
 */
package cc.belbero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.belbero.android.R;
import cc.belbero.android.components.PagingIndicator;

import com.meltero.ada.destinationbaseui.widget.UserIconView;
import com.google.android.material.card.MaterialCardView;

public final class ViewholderAggregrateFeedItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Barrier bFeedItem;

  @NonNull
  public final Barrier bHeader;

  @NonNull
  public final MaterialCardView cvFeedItem;

  @NonNull
  public final CardView cvUserIcon;

  @NonNull
  public final PagingIndicator diFeedItems;

  /**
   * Group, Guideline and Barrier are ConstraintLayout helper views, yet bind still requires each
   * of them to be present in the layout.
   */
  @NonNull
  public final Group gThirdPartyUser;

  @NonNull
  public final Guideline glBottom;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final Guideline glTop;

  @NonNull
  public final ImageButton ibLike;

  @NonNull
  public final ImageView ivResort;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFeedItemDescription;

  @NonNull
  public final TextView tvFeedItemName;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final UserIconView uivUserIcon;

  @NonNull
  public final RecyclerView vpFeedItems;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check.
   */
  private ViewholderAggregrateFeedItemBinding(@NonNull MaterialCardView rootView,
      @NonNull Barrier bFeedItem, @NonNull Barrier bHeader, @NonNull MaterialCardView cvFeedItem,
      @NonNull CardView cvUserIcon, @NonNull PagingIndicator diFeedItems,
      @NonNull Group gThirdPartyUser, @NonNull Guideline glBottom, @NonNull Guideline glEnd,
      @NonNull Guideline glStart, @NonNull Guideline glTop, @NonNull ImageButton ibLike,
      @NonNull ImageView ivResort, @NonNull TextView tvDate,
      @NonNull TextView tvFeedItemDescription, @NonNull TextView tvFeedItemName,
      @NonNull TextView tvUserName, @NonNull UserIconView uivUserIcon,
      @NonNull RecyclerView vpFeedItems) {
    this.rootView = rootView;
    this.bFeedItem = bFeedItem;
    this.bHeader = bHeader;
    this.cvFeedItem = cvFeedItem;
    this.cvUserIcon = cvUserIcon;
    this.diFeedItems = diFeedItems;
    this.gThirdPartyUser = gThirdPartyUser;
    this.glBottom = glBottom;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.glTop = glTop;
    this.ibLike = ibLike;
    this.ivResort = ivResort;
    this.tvDate = tvDate;
    this.tvFeedItemDescription = tvFeedItemDescription;
    this.tvFeedItemName = tvFeedItemName;
    this.tvUserName = tvUserName;
    this.uivUserIcon = uivUserIcon;
    this.vpFeedItems = vpFeedItems;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // Returns the same MaterialCardView that bind received, narrowing the View return type of
    // ViewBinding.
    return rootView;
  }

  @NonNull
  public static ViewholderAggregrateFeedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the root's XML layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderAggregrateFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout's own root rather
    // than parent. The root still gets layout params generated by parent when parent is non-null.
    View root = inflater.inflate(R.layout.viewholder_aggregrate_feed_item, parent, false);
    if (attachToParent) {
      // Attaches manually after inflation; passing attachToParent as true with a null parent ends
      // in a NullPointerException here.
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing child is reported only after the view has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ViewholderAggregrateFeedItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup runs break missingId, which skips the constructor call and lands on the
    // throw below with id still set to the lookup that failed. Reaching the end of the block means
    // all eighteen children were found.
    missingId: {
      id = R.id.bFeedItem;
      // findChildViewById searches the views below rootView, so children nested in inner
      // containers are found as well.
      Barrier bFeedItem = ViewBindings.findChildViewById(rootView, id);
      if (bFeedItem == null) {
        break missingId;
      }

      id = R.id.bHeader;
      Barrier bHeader = ViewBindings.findChildViewById(rootView, id);
      if (bHeader == null) {
        break missingId;
      }

      id = R.id.cvFeedItem;
      MaterialCardView cvFeedItem = ViewBindings.findChildViewById(rootView, id);
      if (cvFeedItem == null) {
        break missingId;
      }

      id = R.id.cvUserIcon;
      CardView cvUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvUserIcon == null) {
        break missingId;
      }

      id = R.id.diFeedItems;
      PagingIndicator diFeedItems = ViewBindings.findChildViewById(rootView, id);
      if (diFeedItems == null) {
        break missingId;
      }

      id = R.id.gThirdPartyUser;
      Group gThirdPartyUser = ViewBindings.findChildViewById(rootView, id);
      if (gThirdPartyUser == null) {
        break missingId;
      }

      id = R.id.glBottom;
      Guideline glBottom = ViewBindings.findChildViewById(rootView, id);
      if (glBottom == null) {
        break missingId;
      }

      id = R.id.glEnd;
      Guideline glEnd = ViewBindings.findChildViewById(rootView, id);
      if (glEnd == null) {
        break missingId;
      }

      id = R.id.glStart;
      Guideline glStart = ViewBindings.findChildViewById(rootView, id);
      if (glStart == null) {
        break missingId;
      }

      id = R.id.glTop;
      Guideline glTop = ViewBindings.findChildViewById(rootView, id);
      if (glTop == null) {
        break missingId;
      }

      id = R.id.ibLike;
      ImageButton ibLike = ViewBindings.findChildViewById(rootView, id);
      if (ibLike == null) {
        break missingId;
      }

      id = R.id.ivResort;
      ImageView ivResort = ViewBindings.findChildViewById(rootView, id);
      if (ivResort == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvFeedItemDescription;
      TextView tvFeedItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedItemDescription == null) {
        break missingId;
      }

      id = R.id.tvFeedItemName;
      TextView tvFeedItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedItemName == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.uivUserIcon;
      UserIconView uivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (uivUserIcon == null) {
        break missingId;
      }

      id = R.id.vpFeedItems;
      RecyclerView vpFeedItems = ViewBindings.findChildViewById(rootView, id);
      if (vpFeedItems == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a MaterialCardView, for
      // example when bind receives a view from another layout.
      return new ViewholderAggregrateFeedItemBinding((MaterialCardView) rootView, bFeedItem,
          bHeader, cvFeedItem, cvUserIcon, diFeedItems, gThirdPartyUser, glBottom, glEnd, glStart,
          glTop, ibLike, ivResort, tvDate, tvFeedItemDescription, tvFeedItemName, tvUserName,
          uivUserIcon, vpFeedItems);
    }
    // getResourceName turns the numeric id into its full resource name for the message; for the
    // tvDate lookup the name ends in id/tvDate.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull contract of bind for every
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
