/*
 * Binds one price list entry to three TextViews, setting each text and hiding the view when its
 * string is empty. setViewItem stores the item, sets bit 0x1 and requests a rebind, while
 * invalidateAll sets 0x2. executeBindings takes both bits under the lock, treats either as a
 * reason to refresh all three views, and reads each string once. A null string counts as not
 * empty, so its view stays visible with no text.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meltero.ada.destinationwidgetsui.BR;
import com.meltero.ada.destinationwidgetsui.widget.PriceListView;

public class ItemPriceListItemBindingImpl extends ItemPriceListItemBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No view is located by id alone, so there is no id-to-slot table.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ItemPriceListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: root ConstraintLayout at 0, title at 1, description at 2 and price at 3,
    // matching the casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemPriceListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.description.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.price.setTag(null);
    this.title.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The constructor calls this, so the first pass binds whatever item is set then; with
        // none, all three views become visible with null text.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      // Returns false for any other id; a value of the wrong type throws ClassCastException.
      if (BR.viewItem == variableId) {
          setViewItem((PriceListView.PriceListItemViewItem) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  public void setViewItem(@Nullable PriceListView.PriceListItemViewItem ViewItem) {
    this.mViewItem = ViewItem;
    synchronized(this) {
      // 0x1 and the invalidation bit 0x2 together form the 0x3 mask that drives every branch
      // below.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewItem);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields were registered, so no observable change can mark this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags in one step, so a setter racing this pass leaves new bits and
    // triggers another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewItemPriceIsEmptyViewGONEViewVISIBLE = 0;
    java.lang.String viewItemPrice = null;
    PriceListView.PriceListItemViewItem viewItem = mViewItem;
    int viewItemTitleIsEmptyViewGONEViewVISIBLE = 0;
    java.lang.String viewItemDescription = null;
    boolean viewItemTitleIsEmpty = false;
    boolean viewItemDescriptionIsEmpty = false;
    java.lang.String viewItemTitle = null;
    boolean viewItemPriceIsEmpty = false;
    int viewItemDescriptionIsEmptyViewGONEViewVISIBLE = 0;

    // With a null item every string stays null, the empty checks stay false and all three views
    // end up visible.
    if ((dirtyFlags & 0x3L) != 0) {
                if (viewItem != null) {
                    // read viewItem.price
                    viewItemPrice = viewItem.getPrice();
                    // read viewItem.description
                    viewItemDescription = viewItem.getDescription();
                    // read viewItem.title
                    viewItemTitle = viewItem.getTitle();
                }

        // read viewItem.price.isEmpty()
        if (viewItemPrice != null) {
            // An empty price makes this true and hides the view. A null price skips the call,
            // stays false and keeps the view visible.
            viewItemPriceIsEmpty = viewItemPrice.isEmpty();
        }
        // The bits added in this block and the following two record the branch taken and are not
        // read again in this method.
        if((dirtyFlags & 0x3L) != 0) {
            if(viewItemPriceIsEmpty) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        // read viewItem.description.isEmpty()
        if (viewItemDescription != null) {
            viewItemDescriptionIsEmpty = viewItemDescription.isEmpty();
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(viewItemDescriptionIsEmpty) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        // read viewItem.title.isEmpty()
        if (viewItemTitle != null) {
            viewItemTitleIsEmpty = viewItemTitle.isEmpty();
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(viewItemTitleIsEmpty) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

            // read viewItem.price.isEmpty() ? View.GONE : View.VISIBLE
            viewItemPriceIsEmptyViewGONEViewVISIBLE = (viewItemPriceIsEmpty) ? (View.GONE) : (View.VISIBLE);
            // read viewItem.description.isEmpty() ? View.GONE : View.VISIBLE
            viewItemDescriptionIsEmptyViewGONEViewVISIBLE = (viewItemDescriptionIsEmpty) ? (View.GONE) : (View.VISIBLE);
            // read viewItem.title.isEmpty() ? View.GONE : View.VISIBLE
            viewItemTitleIsEmptyViewGONEViewVISIBLE = (viewItemTitleIsEmpty) ? (View.GONE) : (View.VISIBLE);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Text is set even on views that are being hidden, so a hidden view still holds the
            // latest string.
            TextViewBindingAdapter.setText(this.description, viewItemDescription);
            this.description.setVisibility(viewItemDescriptionIsEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.price, viewItemPrice);
            this.price.setVisibility(viewItemPriceIsEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.title, viewItemTitle);
            this.title.setVisibility(viewItemTitleIsEmptyViewGONEViewVISIBLE);
        }
  }
}
