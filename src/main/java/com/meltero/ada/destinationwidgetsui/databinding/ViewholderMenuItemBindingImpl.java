/*
 * Pushes a MenuItemUiModel's icon URL and title into the row's image and text views. setViewModel
 * and invalidateAll set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the object lock and, when any are set, reads the model once and updates
 * both views. The two bound views come from binding tags in the layout, the divider and arrow from
 * their ids.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meltero.ada.destinationwidgetsui.BR;
import com.meltero.ada.destinationwidgetsui.R;
import com.meltero.ada.destinationwidgetsui.content.viewModel.MenuItemUiModel;
import com.meltero.ada.destinationwidgetsui.util.CustomBindingsKt;

public class ViewholderMenuItemBindingImpl extends ViewholderMenuItemBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 3 and 4 follow the tagged slots 0 to 2, giving the 5 slots that mapBindings is asked
    // for.
    sViewsWithIds.put(R.id.divider, 3);
    sViewsWithIds.put(R.id.ivArrowRight, 4);
  }

  @NonNull
  private final ImageView mboundView1;

  @NonNull
  private final TextView mboundView2;

  // dirty flag
  private long mDirtyFlags = -1L;

  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
  flag mapping end*/

  public ViewholderMenuItemBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ViewholderMenuItemBindingImpl(final DataBindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    super(bindingComponent, root, 0, (View) bindings[3], (ConstraintLayout) bindings[0], (ImageView) bindings[4]);
    this.itemContainer.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only bit 1 is set, which on its own passes the 0x3 check in executeBindings and rebinds
      // both views from whatever model is current.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((MenuItemUiModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable final MenuItemUiModel ViewModel) {
    // The field is written before the flag is raised, so the rebind that follows sees the new
    // model.
    this.mViewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Taking and clearing the flags in one step means a setViewModel arriving during binding
      // sets a fresh bit and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final MenuItemUiModel viewModel = mViewModel;
    // Either bit triggers a full update: after setViewModel the flags are 0x1, and 0x1 & 0x3 =
    // 0x1, so both views are rewritten. A null model passes a null icon URL and a null title.
    if ((dirtyFlags & 0x3L) != 0) {

      final String viewModelIconUrl = viewModel != null ? viewModel.getIconUrl() : null;
      final String viewModelTitle = viewModel != null ? viewModel.getTitle() : null;

      if ((dirtyFlags & 0x3L) != 0) {

        CustomBindingsKt.addIcon(this.mboundView1, viewModelIconUrl, null, null, null);
        TextViewBindingAdapter.setText(this.mboundView2, viewModelTitle);
      }
    }
  }
}
