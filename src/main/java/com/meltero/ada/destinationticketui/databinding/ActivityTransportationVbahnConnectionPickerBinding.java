/*
 * Wraps the Vbahn connection picker screen's view tree in an object with typed references to its
 * CoordinatorLayout root and ten child views. inflate builds the tree from
 * R.layout.activity_transportation_vbahn_connection_picker and passes its root to bind. bind looks
 * up the children by id in a fixed order and throws with the resource name of the first missing
 * one, so an existing instance has every field set. The toggle group field is typed as
 * VbahnPickerToggleGroup from the widgets package.
 */
package com.meltero.ada.destinationticketui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltero.ada.destinationticketui.R;
import com.meltero.ada.destinationwidgetsui.widget.VbahnPickerToggleGroup;
import com.google.android.material.appbar.AppBarLayout;

/**
 * The only way to get an instance is through bind, since the constructor is private.
 */
public final class ActivityTransportationVbahnConnectionPickerBinding implements ViewBinding {
  /**
   * Exposed through getRoot; the CoordinatorLayout type is enforced by the cast in bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * The lookup in bind assigns the found view to this type, so a view with this id that is not a
   * VbahnPickerToggleGroup throws ClassCastException rather than being reported as missing.
   */
  @NonNull
  public final VbahnPickerToggleGroup toggleButtonGroup;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView vbahnConnectionPickerImage;

  @NonNull
  public final ProgressBar vbahnConnectionPickerProgressbar;

  @NonNull
  public final RecyclerView vbahnConnectionPickerRecyclerview;

  @NonNull
  public final TextView vbahnConnectionPickerTextViewArrivalTime;

  @NonNull
  public final TextView vbahnConnectionPickerTextViewHeader;

  @NonNull
  public final TextView vbahnConnectionPickerTextViewInfo;

  @NonNull
  public final LinearLayout vbahnSheetLayout;

  /**
   * Arguments are stored in the order given. Three of them are TextViews, so swapping the arrival
   * time, header and info arguments in a call would still compile but would bind the wrong views.
   */
  private ActivityTransportationVbahnConnectionPickerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull VbahnPickerToggleGroup toggleButtonGroup,
      @NonNull Toolbar toolbar, @NonNull ImageView vbahnConnectionPickerImage,
      @NonNull ProgressBar vbahnConnectionPickerProgressbar,
      @NonNull RecyclerView vbahnConnectionPickerRecyclerview,
      @NonNull TextView vbahnConnectionPickerTextViewArrivalTime,
      @NonNull TextView vbahnConnectionPickerTextViewHeader,
      @NonNull TextView vbahnConnectionPickerTextViewInfo, @NonNull LinearLayout vbahnSheetLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.toggleButtonGroup = toggleButtonGroup;
    this.toolbar = toolbar;
    this.vbahnConnectionPickerImage = vbahnConnectionPickerImage;
    this.vbahnConnectionPickerProgressbar = vbahnConnectionPickerProgressbar;
    this.vbahnConnectionPickerRecyclerview = vbahnConnectionPickerRecyclerview;
    this.vbahnConnectionPickerTextViewArrivalTime = vbahnConnectionPickerTextViewArrivalTime;
    this.vbahnConnectionPickerTextViewHeader = vbahnConnectionPickerTextViewHeader;
    this.vbahnConnectionPickerTextViewInfo = vbahnConnectionPickerTextViewInfo;
    this.vbahnSheetLayout = vbahnSheetLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransportationVbahnConnectionPickerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransportationVbahnConnectionPickerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, and attaching is done by addView below, so a true
    // attachToParent needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_transportation_vbahn_connection_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws after the root may already be inside
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTransportationVbahnConnectionPickerBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    // id is set before each lookup, so a break leaves id naming the missing view. For example, if
    // the app bar, toggle group and toolbar are found but vbahn_connection_picker_image is not, id
    // stays R.id.vbahn_connection_picker_image. A found view of the wrong class throws
    // ClassCastException at its assignment instead of reaching this break.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.toggle_button_group;
      VbahnPickerToggleGroup toggleButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (toggleButtonGroup == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vbahn_connection_picker_image;
      ImageView vbahnConnectionPickerImage = ViewBindings.findChildViewById(rootView, id);
      if (vbahnConnectionPickerImage == null) {
        break missingId;
      }

      id = R.id.vbahn_connection_picker_progressbar;
      ProgressBar vbahnConnectionPickerProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (vbahnConnectionPickerProgressbar == null) {
        break missingId;
      }

      id = R.id.vbahn_connection_picker_recyclerview;
      RecyclerView vbahnConnectionPickerRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (vbahnConnectionPickerRecyclerview == null) {
        break missingId;
      }

      id = R.id.vbahn_connection_picker_text_view_arrival_time;
      TextView vbahnConnectionPickerTextViewArrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (vbahnConnectionPickerTextViewArrivalTime == null) {
        break missingId;
      }

      id = R.id.vbahn_connection_picker_text_view_header;
      TextView vbahnConnectionPickerTextViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (vbahnConnectionPickerTextViewHeader == null) {
        break missingId;
      }

      id = R.id.vbahn_connection_picker_text_view_info;
      TextView vbahnConnectionPickerTextViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (vbahnConnectionPickerTextViewInfo == null) {
        break missingId;
      }

      // Last of the ten lookups; reaching the return below means every earlier check passed.
      id = R.id.vbahn_sheet_layout;
      LinearLayout vbahnSheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (vbahnSheetLayout == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout fails this cast with ClassCastException even when
      // all ten children were found.
      return new ActivityTransportationVbahnConnectionPickerBinding((CoordinatorLayout) rootView,
          appBarLayout, toggleButtonGroup, toolbar, vbahnConnectionPickerImage,
          vbahnConnectionPickerProgressbar, vbahnConnectionPickerRecyclerview,
          vbahnConnectionPickerTextViewArrivalTime, vbahnConnectionPickerTextViewHeader,
          vbahnConnectionPickerTextViewInfo, vbahnSheetLayout);
    }
    // getResourceName gives the full resource name for the message, and throws
    // Resources.NotFoundException for an id it does not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
