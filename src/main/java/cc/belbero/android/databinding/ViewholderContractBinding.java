/*
 * Binds viewholder_contract through the data-binding library and exposes its LinearLayout and
 * TextView. It also declares two bindable variables: a ContractHolderUiModel and a
 * ContractViewHolder. The setters are abstract and left to a concrete subclass, while the getters
 * return the stored fields. Callers get an instance from inflate, which builds a new tree, or from
 * bind, which wraps an existing one; overloads without a component pass DataBindingUtil's default.
 */
package cc.belbero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.belbero.android.R;
import cc.belbero.android.screens.more.ContractHolderUiModel;
import cc.belbero.android.screens.more.ContractViewHolder;

public abstract class ViewholderContractBinding extends ViewDataBinding {
  /**
   * Returned by getViewModel; null until a value is stored.
   */
  @Bindable
  protected ContractHolderUiModel mViewModel;

  /**
   * Returned by getHolder; null until a value is stored.
   */
  @Bindable
  protected ContractViewHolder mHolder;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textView;

  /**
   * Subclasses pass in the children they have located; the first three arguments go unchanged to
   * ViewDataBinding.
   */
  protected ViewholderContractBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.textView = textView;
  }

  /**
   * Declared abstract, so the concrete subclass decides how a new value is stored and how the
   * rebind is scheduled.
   */
  public abstract void setViewModel(@Nullable ContractHolderUiModel viewModel);

  @Nullable
  public ContractHolderUiModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHolder(@Nullable ContractViewHolder holder);

  @Nullable
  public ContractViewHolder getHolder() {
    return mHolder;
  }

  @NonNull
  public static ViewholderContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component is null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderContractBinding>inflateInternal(inflater, R.layout.viewholder_contract, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the view comes back detached and gets no layout params from a
    // parent.
    return ViewDataBinding.<ViewholderContractBinding>inflateInternal(inflater, R.layout.viewholder_contract, null, false, component);
  }

  public static ViewholderContractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderContractBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from viewholder_contract.
    return (ViewholderContractBinding)bind(component, view, R.layout.viewholder_contract);
  }
}
