/*
 * Binds a FilterItem.Row to one row view: the radio button's checked state follows the row's
 * selected flag, and the title text follows the row's option title. Setters and invalidateAll
 * record changes as bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the instance lock and pushes the values into the views. The views are
 * located once at construction, and a full invalidation then schedules the first bind.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationwidgetsui.BR;
import com.meltero.ada.destinationwidgetsui.widget.filter.FilterItem;

public class ItemSingleSelectionFilterRowBindingImpl extends ItemSingleSelectionFilterRowBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are no included layouts and no views located by id alone, so every bound view is found
    // through its binding tag.
    sIncludes = null;
    sViewsWithIds = null;
  }

  public ItemSingleSelectionFilterRowBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There are three slots: the root layout at 0, the radio button at 1 and the title at 2,
    // matching the casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemSingleSelectionFilterRowBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.RadioButton) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        );
    // Clearing the tags drops the markers used to locate these views, after mapBindings has
    // already used them.
    this.checkboxSelected.setTag(null);
    this.layoutProduct.setTag(null);
    this.textViewTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 stands for everything, so the 0x3 mask in executeBindings matches it and both
        // views are refreshed.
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
    if (BR.item == variableId) {
      // The cast throws ClassCastException if the value passed for BR.item is not a
      // FilterItem.Row; any other id returns false.
      setItem((FilterItem.Row) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable FilterItem.Row Item) {
    this.mItem = Item;
    synchronized(this) {
      // Bit 0x1 marks the item. After construction the flags are 0x2, so this makes 0x3 and the
      // next pass updates both views.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Flags are copied and reset under the lock, so a setter running meanwhile sets fresh bits
      // for the next pass instead of having them lost.
      mDirtyFlags = 0;
    }
    boolean itemSelectedTemp = false;
    java.lang.String itemOptionTitle = null;
    FilterItem.Row item = mItem;
    com.meltero.ada.destinationwidgetsui.widget.filter.FilterOption itemOption = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null item, or an item whose option is null, the box is unchecked and the title is
        // set to null.
        if (item != null) {
          // read item.selected
          itemSelectedTemp = item.isSelected();
          // read item.option
          itemOption = item.getOption();
        }


        if (itemOption != null) {
          // read item.option.title
          itemOptionTitle = itemOption.getTitle();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxSelected, itemSelectedTemp);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, itemOptionTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
