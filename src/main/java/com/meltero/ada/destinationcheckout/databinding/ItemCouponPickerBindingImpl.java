/*
 * Concrete binding for the coupon picker row. It maps the views out of the inflated layout,
 * including the nested item_wallet_coupon binding, and pushes the coupon model into that nested
 * binding. Setters and change callbacks only raise bits in mDirtyFlags under the object lock and
 * then request a rebind. executeBindings later takes a snapshot of those bits and clears them,
 * forwards the model when the model bit or the initial bit is set, and then runs the included
 * binding's own pending work.
 */
package com.meltero.ada.destinationcheckout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meltero.ada.destinationcheckout.BR;

public class ItemCouponPickerBindingImpl extends ItemCouponPickerBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // There are four binding slots: slot 1, the frame container, includes item_wallet_coupon, and
    // that binding is stored in slot 2.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(1, 
            new String[] {"item_wallet_coupon"},
            new int[] {2},
            new int[] {com.meltero.ada.destinationwalletui.R.layout.item_wallet_coupon});
    sViewsWithIds = new android.util.SparseIntArray();
    // The radio button has an id but no expression, so it is mapped to slot 3 only as a view
    // reference.
    sViewsWithIds.put(com.meltero.ada.destinationcheckout.R.id.radio_button, 3);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemCouponPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemCouponPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The single observed local field, index 0, is the included coupon binding, which
    // onFieldChange handles.
    super(bindingComponent, root, 1
      , (android.widget.FrameLayout) bindings[1]
      , (com.meltero.ada.destinationwalletui.databinding.ItemWalletCouponBinding) bindings[2]
      , (android.widget.RadioButton) bindings[3]
      );
    this.flCouponContainer.setTag(null);
    setContainedBinding(this.inclCoupon);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the initial bit so the first binding pass pushes the model, even while it is still
    // null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces every pending bit with 0x4 alone, which still matches the 0x6 mask, so the
        // model is sent again.
        mDirtyFlags = 0x4L;
    }
    inclCoupon.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (inclCoupon.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.uiModel == variableId) {
      setUiModel((com.meltero.ada.destinationwalletui.screens.wallet.WalletItemUiModel.Coupon) variable);
    }
    else {
      variableSet = false;
    }
      // Returns false for any id other than uiModel, so the caller can tell the variable was not
      // accepted.
      return variableSet;
  }

  public void setUiModel(@Nullable com.meltero.ada.destinationwalletui.screens.wallet.WalletItemUiModel.Coupon UiModel) {
    this.mUiModel = UiModel;
    synchronized(this) {
        // Bit 0x2 marks the model as changed; the nested view is not touched until the scheduled
        // rebind runs.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.uiModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    inclCoupon.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeInclCoupon((com.meltero.ada.destinationwalletui.databinding.ItemWalletCouponBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInclCoupon(com.meltero.ada.destinationwalletui.databinding.ItemWalletCouponBinding InclCoupon, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // Bit 0x1 only records that the included binding changed; it lies outside the 0x6 mask,
          // so it never resends the model.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking the snapshot and clearing it under the lock means bits raised during this pass
      // schedule a later pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    com.meltero.ada.destinationwalletui.screens.wallet.WalletItemUiModel.Coupon uiModel = mUiModel;

    // Example: dirtyFlags 0x1 gives 0x1 & 0x6 = 0, so setItem is skipped, while 0x2 or 0x4 gives a
    // nonzero result and sends the current model.
    if ((dirtyFlags & 0x6L) != 0) {
        this.inclCoupon.setItem(uiModel);
    }
    // This runs on every pass so the included layout applies its own pending changes.
    executeBindingsOn(inclCoupon);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): inclCoupon
      flag 1 (0x2L): uiModel
      flag 2 (0x4L): null
    flag mapping end*/
}
