/*
 * Declares the binding type for the viewholder_resort_search layout. It exposes the layout's
 * search EditText as a public field and a ResortsItem.SearchItem view model as a bindable
 * property. Subclasses supply setViewModel. The inflate and bind overloads all end in
 * inflateInternal or bind with R.layout.viewholder_resort_search, and they use the default
 * DataBindingComponent unless one is passed in.
 */
package cc.belbero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.belbero.android.R;
import cc.belbero.android.screens.addticket.wizzard.ResortsItem;

public abstract class ViewholderResortSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText editTextSearch;

  @Bindable
  protected ResortsItem.SearchItem mViewModel;

  protected ViewholderResortSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editTextSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextSearch = editTextSearch;
  }

  public abstract void setViewModel(@Nullable ResortsItem.SearchItem ViewModel);

  @Nullable
  public ResortsItem.SearchItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewholderResortSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates to the overload that takes a component, so all inflate paths share one layout
    // id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderResortSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters, and the caller attaches
    // the view itself.
    return ViewDataBinding.<ViewholderResortSearchBinding>inflateInternal(inflater, R.layout.viewholder_resort_search, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderResortSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderResortSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root is returned detached and gets no parent layout parameters.
    return ViewDataBinding.<ViewholderResortSearchBinding>inflateInternal(inflater, R.layout.viewholder_resort_search, null, false, component);
  }

  @NonNull
  public static ViewholderResortSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderResortSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view from viewholder_resort_search, since bind resolves the
    // binding class from that layout id.
    return (ViewholderResortSearchBinding)bind(component, view, R.layout.viewholder_resort_search);
  }
}
