/*
 * Concrete binding for fragment_web_shop with one variable, the view model, and no expressions
 * that read it. The constructor maps the ConstraintLayout root and the WebView into slots. Then
 * invalidateAll sets bit 0x2 and requests a rebind, and executeBindings only clears the flags.
 * setVariable routes BR.viewModel to setViewModel, which only stores the value.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationwidgetsui.BR;
import com.meltero.ada.destinationwidgetsui.R;

public class FragmentWebShopBindingImpl extends FragmentWebShopBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.web_view, 1);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentWebShopBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root at 0 and the WebView at 1, taken from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FragmentWebShopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.webkit.WebView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // invalidateAll sets 0x2, not 0x1; setViewModel sets no bit at all.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id leaves variableSet false, telling the caller this binding has no such variable.
    if (BR.viewModel == variableId) {
      // The cast throws ClassCastException if variable is not a WebShopViewModel; null passes
      // through.
      setViewModel((com.meltero.ada.destinationwidgetsui.screens.webshop.WebShopViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.meltero.ada.destinationwidgetsui.screens.webshop.WebShopViewModel ViewModel) {
    // Only stores the reference; it neither marks the binding dirty nor requests a rebind, so no
    // executeBindings follows from this call.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
