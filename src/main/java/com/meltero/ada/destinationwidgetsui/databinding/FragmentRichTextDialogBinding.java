/*
 * Abstract data binding for fragment_rich_text_dialog that exposes a LinearLayout and a Toolbar as
 * public final fields filled by a subclass. Each inflate and bind overload hands this layout id to
 * ViewDataBinding helpers. Overloads without a component use DataBindingUtil's default component.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.meltero.ada.destinationwidgetsui.R;

/**
 * Data-binding base for fragment_rich_text_dialog.
 */
public abstract class FragmentRichTextDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout linearLayout;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * The subclass passes its observable-slot count plus the LinearLayout and Toolbar it has already
   * looked up, in that order.
   */
  protected FragmentRichTextDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout linearLayout,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentRichTextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRichTextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_rich_text_dialog against root and attaches it only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentRichTextDialogBinding>inflateInternal(inflater, R.layout.fragment_rich_text_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRichTextDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRichTextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attach false give a detached hierarchy without parent layout parameters.
    return ViewDataBinding.<FragmentRichTextDialogBinding>inflateInternal(inflater, R.layout.fragment_rich_text_dialog, null, false, component);
  }

  public static FragmentRichTextDialogBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRichTextDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so the view should be from fragment_rich_text_dialog.
    return (FragmentRichTextDialogBinding)bind(component, view, R.layout.fragment_rich_text_dialog);
  }
}
