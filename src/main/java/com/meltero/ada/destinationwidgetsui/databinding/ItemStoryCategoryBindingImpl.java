/*
 * Implements the story category binding: the title text follows the category's title, and the
 * image view is filled from the image URL through the addIcon helper with a placeholder drawable.
 * Each setter and invalidateAll set a bit in mDirtyFlags and request a rebind. executeBindings
 * consumes those bits, so each view is touched only when its own input, or everything, has
 * changed.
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
import com.meltero.ada.destinationwidgetsui.content.ContentViewItem;

public class ItemStoryCategoryBindingImpl extends ItemStoryCategoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The card has no binding expression, so it is found by its id and stored at slot 3 instead of
    // through a binding tag.
    sViewsWithIds.put(R.id.item_story_category_image_card, 3);
  }

  public ItemStoryCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There are four slots: the root at 0, the image at 1, the title at 2 and the card at 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemStoryCategoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (androidx.cardview.widget.CardView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        );
    // Binding tags are cleared once mapBindings has used them to locate views.
    this.itemStoryCategoryImage.setTag(null);
    this.itemStoryCategoryLayout.setTag(null);
    this.itemStoryCategoryTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 means all, and it is covered by both the 0x5 and 0x6 masks.
        mDirtyFlags = 0x4L;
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
    if (BR.category == variableId) {
      setCategory((ContentViewItem.CategoryGrid.Item) variable);
    }
    else if (BR.imageUrl == variableId) {
      setImageUrl((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCategory(@Nullable ContentViewItem.CategoryGrid.Item Category) {
    this.mCategory = Category;
    synchronized(this) {
      // Bit 0x1 marks the category.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.category);
    super.requestRebind();
  }

  @Override
  public void setImageUrl(@Nullable String ImageUrl) {
    this.mImageUrl = ImageUrl;
    synchronized(this) {
      // Bit 0x2 marks the image URL.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.imageUrl);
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
      mDirtyFlags = 0;
    }
    java.lang.String categoryTitle = null;
    com.meltero.ada.destinationwidgetsui.content.ContentViewItem.CategoryGrid.Item category = mCategory;
    java.lang.String imageUrl = mImageUrl;

    // The 0x5 mask means the category or all. For example, if only setImageUrl was called, the
    // flags are 0x2: 0x2 & 0x5 is 0, so the title is left alone, while 0x2 & 0x6 is 2, so the
    // image reloads.
    if ((dirtyFlags & 0x5L) != 0) {



        if (category != null) {
          // read category.title
          categoryTitle = category.getTitle();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // A null URL still reaches addIcon, with the placeholder drawable resolved from this
        // view's context on every pass.
        com.meltero.ada.destinationwidgetsui.util.CustomBindingsKt.addIcon(this.itemStoryCategoryImage, imageUrl, null, com.meltero.ada.destinationfoundationkit.ImagePreset.list, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.itemStoryCategoryImage.getContext(), com.meltero.ada.destinationresources.R.drawable.image_placeholder));
    }
    if ((dirtyFlags & 0x5L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemStoryCategoryTitle, categoryTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
