/*
 * Wraps the item_content_paragraph layout, whose only exposed view is the richParagraphText text
 * view. It declares no bindable variable and no setter, so content reaches the view only through
 * that public field. inflate builds a new tree from the layout and bind wraps one already
 * inflated, with the short overloads passing the default binding component along.
 */
package com.meltero.ada.destinationscreens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationscreens.R;

public abstract class ItemContentParagraphBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView richParagraphText;

  /**
   * Stores the text view the subclass found when it scanned the layout.
   */
  protected ItemContentParagraphBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView richParagraphText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.richParagraphText = richParagraphText;
  }

  @NonNull
  public static ItemContentParagraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContentParagraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; with a null root the top view gets no parent layout
    // parameters.
    return ViewDataBinding.<ItemContentParagraphBinding>inflateInternal(inflater, R.layout.item_content_paragraph, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContentParagraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContentParagraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must place getRoot() into a container.
    return ViewDataBinding.<ItemContentParagraphBinding>inflateInternal(inflater, R.layout.item_content_paragraph, null, false, component);
  }

  @NonNull
  public static ItemContentParagraphBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContentParagraphBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_content_paragraph, or the cast of the returned binding fails.
    return (ItemContentParagraphBinding)bind(component, view, R.layout.item_content_paragraph);
  }
}
