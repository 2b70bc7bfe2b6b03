/*
 * Binds the view_ticket_layout resource to a holder of typed references to its children, so
 * callers reach each widget through a field instead of repeated id lookups. Either inflate
 * overload creates the view tree and hands its root to bind, which resolves every required child
 * by id and only then calls the private constructor. bind can also be called directly on a root
 * that is already inflated. A missing child stops binding with a NullPointerException naming the
 * first absent id, so a holder that exists has every field set. The root must be a
 * ConstraintLayout, because bind casts it without checking.
 */
package com.meltero.ada.destinationticketui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.meltero.ada.destinationticketui.R;
import com.meltero.ada.destinationwidgetsui.widget.TicketPriceButton;

public final class ViewTicketLayoutBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; bind passes the same object as
   * ticketLayoutRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TicketPriceButton ticketLayoutButtonBuy;

  @NonNull
  public final Group ticketLayoutContent;

  @NonNull
  public final TextView ticketLayoutContingentInfo;

  @NonNull
  public final ImageView ticketLayoutImageViewAdd;

  @NonNull
  public final ImageView ticketLayoutImageViewDelete;

  @NonNull
  public final ViewPager2 ticketLayoutImageViewPager;

  @NonNull
  public final Group ticketLayoutLoading;

  @NonNull
  public final ImageView ticketLayoutProductLinkImageView;

  @NonNull
  public final TextView ticketLayoutProductLinkTextView;

  @NonNull
  public final CardView ticketLayoutProductLinkView;

  @NonNull
  public final ProgressBar ticketLayoutProgressBarInitialLoading;

  /**
   * Not found by id: bind assigns the root view itself here, so this field and getRoot refer to
   * one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout ticketLayoutRoot;

  @NonNull
  public final ScrollView ticketLayoutScrollview;

  @NonNull
  public final TextView ticketLayoutTextViewInitialLoading;

  @NonNull
  public final TextView ticketLayoutTextViewTitle;

  @NonNull
  public final TextView ticketLayoutTextViewTotalPrice;

  @NonNull
  public final TextView ticketLayoutTextViewTotalTitle;

  @NonNull
  public final LinearLayout ticketLayoutTotalPrice;

  @NonNull
  public final ViewPager2 ticketLayoutViewPager;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so each argument is
   * set; the constructor just stores the references.
   */
  private ViewTicketLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TicketPriceButton ticketLayoutButtonBuy, @NonNull Group ticketLayoutContent,
      @NonNull TextView ticketLayoutContingentInfo, @NonNull ImageView ticketLayoutImageViewAdd,
      @NonNull ImageView ticketLayoutImageViewDelete,
      @NonNull ViewPager2 ticketLayoutImageViewPager, @NonNull Group ticketLayoutLoading,
      @NonNull ImageView ticketLayoutProductLinkImageView,
      @NonNull TextView ticketLayoutProductLinkTextView,
      @NonNull CardView ticketLayoutProductLinkView,
      @NonNull ProgressBar ticketLayoutProgressBarInitialLoading,
      @NonNull ConstraintLayout ticketLayoutRoot, @NonNull ScrollView ticketLayoutScrollview,
      @NonNull TextView ticketLayoutTextViewInitialLoading,
      @NonNull TextView ticketLayoutTextViewTitle,
      @NonNull TextView ticketLayoutTextViewTotalPrice,
      @NonNull TextView ticketLayoutTextViewTotalTitle,
      @NonNull LinearLayout ticketLayoutTotalPrice, @NonNull ViewPager2 ticketLayoutViewPager) {
    this.rootView = rootView;
    this.ticketLayoutButtonBuy = ticketLayoutButtonBuy;
    this.ticketLayoutContent = ticketLayoutContent;
    this.ticketLayoutContingentInfo = ticketLayoutContingentInfo;
    this.ticketLayoutImageViewAdd = ticketLayoutImageViewAdd;
    this.ticketLayoutImageViewDelete = ticketLayoutImageViewDelete;
    this.ticketLayoutImageViewPager = ticketLayoutImageViewPager;
    this.ticketLayoutLoading = ticketLayoutLoading;
    this.ticketLayoutProductLinkImageView = ticketLayoutProductLinkImageView;
    this.ticketLayoutProductLinkTextView = ticketLayoutProductLinkTextView;
    this.ticketLayoutProductLinkView = ticketLayoutProductLinkView;
    this.ticketLayoutProgressBarInitialLoading = ticketLayoutProgressBarInitialLoading;
    this.ticketLayoutRoot = ticketLayoutRoot;
    this.ticketLayoutScrollview = ticketLayoutScrollview;
    this.ticketLayoutTextViewInitialLoading = ticketLayoutTextViewInitialLoading;
    this.ticketLayoutTextViewTitle = ticketLayoutTextViewTitle;
    this.ticketLayoutTextViewTotalPrice = ticketLayoutTextViewTotalPrice;
    this.ticketLayoutTextViewTotalTitle = ticketLayoutTextViewTotalTitle;
    this.ticketLayoutTotalPrice = ticketLayoutTotalPrice;
    this.ticketLayoutViewPager = ticketLayoutViewPager;
  }

  /**
   * Part of the ViewBinding contract; returns the same root that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the XML root's layout params are not applied and the view is not
   * attached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ViewTicketLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, which still lets a non-null parent supply layout
   * params from the XML. The root is then added by hand only when attachToParent is true. In that
   * case parent must be non-null or addView throws. The result of bind is returned either way.
   */
  @NonNull
  public static ViewTicketLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_ticket_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each child id under rootView in a fixed order and stops at the first one not found;
   * the order of the checks decides only which id the error names.
   */
  @NonNull
  public static ViewTicketLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // Labelled block used as a forward jump: a failed lookup breaks out with id still holding the
    // id that failed, and the code after the block turns it into an error. Reaching the return
    // inside the block means every lookup succeeded.
    missingId: {
      // id is assigned before each lookup, so at any break it names exactly the view that was
      // being searched for.
      id = R.id.ticket_layout_button_buy;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself, and returns null when nothing matches.
      TicketPriceButton ticketLayoutButtonBuy = ViewBindings.findChildViewById(rootView, id);
      if (ticketLayoutButtonBuy == null) {
        break missingId;
      }

      id = R.id.ticket_layout_content;
      Group ticketLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (ticketLayoutContent == null) {
        break missingId;
      }

      id = R.id.ticket_layout_contingent_info;
      TextView ticketLayoutContingentInfo = ViewBindings.findChildViewById(rootView, id);
      if (ticketLayoutContingentInfo == null) {
        break missingId;
      }

      id = R.id.ticket_layout_image_view_add;
      ImageView ticketLayoutImageViewAdd = ViewBindings.findChildViewById(rootView, id);
      if (ticketLayoutImageViewAdd == null) {
        break missingId;
      }

      id = R.id.ticket_layout_image_view_delete;
      ImageView ticketLayoutImageViewDelete = ViewBindings.findChildViewById(rootView, id);
      if (ticketLayoutImageViewDelete == null) {
        break missingId;
      }

      id = R.id.ticket_layout_image_view_pager;
      ViewPager2 ticketLayoutImageViewPager = ViewBindings.findChildViewById(rootView, id);
      if (ticketLayoutImageViewPager == null) {
        break missingId;
      }

      id = R.id.ticket_layout_loading;
      Group ticketLayoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (ticketLayoutLoading == null) {
        break missingId;
      }

      id = R.id.ticket_layout_product_link_image_view;
      ImageView ticketLayoutProductLinkImageView = ViewBindings.findChildViewById(rootView, id);
      if (ticketLayoutProductLinkImageView == null) {
        break missingId;
      }

      id = R.id.ticket_layout_product_link_text_view;
      TextView ticketLayoutProductLinkTextView = ViewBindings.findChildViewById(rootView, id);
      if (ticketLayoutProductLinkTextView == null) {
        break missingId;
      }

      id = R.id.ticket_layout_product_link_view;
      CardView ticketLayoutProductLinkView = ViewBindings.findChildViewById(rootView, id);
      if (ticketLayoutProductLinkView == null) {
        break missingId;
      }

      id = R.id.ticket_layout_progress_bar_initial_loading;
      ProgressBar ticketLayoutProgressBarInitialLoading = ViewBindings.findChildViewById(rootView, id);
      if (ticketLayoutProgressBarInitialLoading == null) {
        break missingId;
      }

      // The root is used directly as ticketLayoutRoot, with no lookup, so id is not updated here.
      // A root of another type fails with ClassCastException rather than with the missing-view
      // message.
      ConstraintLayout ticketLayoutRoot = (ConstraintLayout) rootView;

      id = R.id.ticket_layout_scrollview;
      ScrollView ticketLayoutScrollview = ViewBindings.findChildViewById(rootView, id);
      if (ticketLayoutScrollview == null) {
        break missingId;
      }

      id = R.id.ticket_layout_text_view_initial_loading;
      TextView ticketLayoutTextViewInitialLoading = ViewBindings.findChildViewById(rootView, id);
      if (ticketLayoutTextViewInitialLoading == null) {
        break missingId;
      }

      id = R.id.ticket_layout_text_view_title;
      TextView ticketLayoutTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (ticketLayoutTextViewTitle == null) {
        break missingId;
      }

      id = R.id.ticket_layout_text_view_total_price;
      TextView ticketLayoutTextViewTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (ticketLayoutTextViewTotalPrice == null) {
        break missingId;
      }

      id = R.id.ticket_layout_text_view_total_title;
      TextView ticketLayoutTextViewTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (ticketLayoutTextViewTotalTitle == null) {
        break missingId;
      }

      id = R.id.ticket_layout_total_price;
      LinearLayout ticketLayoutTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (ticketLayoutTotalPrice == null) {
        break missingId;
      }

      // This is the last required id; once it is found, nothing else can fail before the
      // constructor call.
      id = R.id.ticket_layout_view_pager;
      ViewPager2 ticketLayoutViewPager = ViewBindings.findChildViewById(rootView, id);
      if (ticketLayoutViewPager == null) {
        break missingId;
      }

      // Every local is non-null at this point. The cast repeats the one above, so the same object
      // is passed both as rootView and as ticketLayoutRoot.
      return new ViewTicketLayoutBinding((ConstraintLayout) rootView, ticketLayoutButtonBuy,
          ticketLayoutContent, ticketLayoutContingentInfo, ticketLayoutImageViewAdd,
          ticketLayoutImageViewDelete, ticketLayoutImageViewPager, ticketLayoutLoading,
          ticketLayoutProductLinkImageView, ticketLayoutProductLinkTextView,
          ticketLayoutProductLinkView, ticketLayoutProgressBarInitialLoading, ticketLayoutRoot,
          ticketLayoutScrollview, ticketLayoutTextViewInitialLoading, ticketLayoutTextViewTitle,
          ticketLayoutTextViewTotalPrice, ticketLayoutTextViewTotalTitle,
          ticketLayoutTotalPrice, ticketLayoutViewPager);
    }
    // getResourceName gives the full name of the id in the form package:id/entry, so the message
    // names the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partly bound holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
