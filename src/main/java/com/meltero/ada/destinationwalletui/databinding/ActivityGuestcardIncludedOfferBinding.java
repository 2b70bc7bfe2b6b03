/*
 * Binds the layout for the guestcard's included-offer screen: two CardViews, title and text
 * TextViews for a description and an FAQ section, a linear layout and a toolbar. inflate produces
 * the view tree and hands it to bind, which resolves all eight views by id in the order the fields
 * are declared and builds the binding from them plus the root. If any id is absent, bind throws
 * instead of returning a partial binding, so every public field is non-null once a binding exists.
 */
package com.meltero.ada.destinationwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltero.ada.destinationwalletui.R;

public final class ActivityGuestcardIncludedOfferBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, typed as ConstraintLayout so callers get the
   * layout's own class.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final androidx.cardview.widget.CardView cardViewDescriptionText;

  @NonNull
  public final androidx.cardview.widget.CardView cardViewFaqText;

  @NonNull
  public final android.widget.LinearLayout linearLayout;

  @NonNull
  public final android.widget.TextView textViewDescriptionText;

  @NonNull
  public final android.widget.TextView textViewDescriptionTitle;

  @NonNull
  public final android.widget.TextView textViewFaqText;

  @NonNull
  public final android.widget.TextView textViewFaqTitle;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which has already checked every argument.
   */
  private ActivityGuestcardIncludedOfferBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull androidx.cardview.widget.CardView cardViewDescriptionText, @NonNull androidx.cardview.widget.CardView cardViewFaqText, @NonNull android.widget.LinearLayout linearLayout, @NonNull android.widget.TextView textViewDescriptionText, @NonNull android.widget.TextView textViewDescriptionTitle, @NonNull android.widget.TextView textViewFaqText, @NonNull android.widget.TextView textViewFaqTitle, @NonNull androidx.appcompat.widget.Toolbar toolbar) {
    this.rootView = rootView;
    this.cardViewDescriptionText = cardViewDescriptionText;
    this.cardViewFaqText = cardViewFaqText;
    this.linearLayout = linearLayout;
    this.textViewDescriptionText = textViewDescriptionText;
    this.textViewDescriptionTitle = textViewDescriptionTitle;
    this.textViewFaqText = textViewFaqText;
    this.textViewFaqTitle = textViewFaqTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuestcardIncludedOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated detached, and no parent supplies its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuestcardIncludedOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, and the parent only
    // supplies layout params. The addView below attaches it when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_guestcard_included_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuestcardIncludedOfferBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so when a lookup returns null the break leaves id
    // naming that view; for example, a missing textViewFaqText stops the search before
    // textViewFaqTitle and toolbar are tried.
    missingId: {
      id = R.id.cardViewDescriptionText;
      androidx.cardview.widget.CardView cardViewDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDescriptionText == null) {
        break missingId;
      }

      id = R.id.cardViewFaqText;
      androidx.cardview.widget.CardView cardViewFaqText = ViewBindings.findChildViewById(rootView, id);
      if (cardViewFaqText == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      android.widget.LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.textViewDescriptionText;
      android.widget.TextView textViewDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescriptionText == null) {
        break missingId;
      }

      id = R.id.textViewDescriptionTitle;
      android.widget.TextView textViewDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.textViewFaqText;
      android.widget.TextView textViewFaqText = ViewBindings.findChildViewById(rootView, id);
      if (textViewFaqText == null) {
        break missingId;
      }

      id = R.id.textViewFaqTitle;
      android.widget.TextView textViewFaqTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewFaqTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      androidx.appcompat.widget.Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast only after all lookups succeed, so a root that is not a ConstraintLayout
      // fails here with ClassCastException rather than a missing-view error.
      return new ActivityGuestcardIncludedOfferBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, cardViewDescriptionText, cardViewFaqText, linearLayout, textViewDescriptionText, textViewDescriptionTitle, textViewFaqText, textViewFaqTitle, toolbar);
    }
    // This is reached only through a break, and getResourceName gives the full resource name of
    // the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
