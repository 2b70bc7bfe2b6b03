/*
 * Binds a SurveyChoiceItem to a choice row: the check box follows the item's check flag and the
 * text view shows its title. Setting the item or invalidating all marks bits in mDirtyFlags and
 * requests a rebind. executeBindings then reads and clears those bits under the lock and writes
 * both views together. The root ConstraintLayout is held privately, since it has no public field
 * but still comes from the binding map.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationwidgetsui.BR;
import com.meltero.ada.destinationwidgetsui.widget.formbuilder.adapter.SurveyChoiceItem;

public class ItemSurveyMultipleChoiceBindingImpl extends ItemSurveyMultipleChoiceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemSurveyMultipleChoiceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There are three slots: the root at 0, the text view at 1 and the check box at 2, so the
    // check box comes after the text in slot order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemSurveyMultipleChoiceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.itemSurveyCheckIcon.setTag(null);
    this.itemSurveyLayout.setTag(null);
    // The root is taken from slot 0, and its tag is cleared like the others so it no longer counts
    // as a binding marker.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the marker for all, and it is matched by the 0x3 mask.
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
    if (BR.surveyItem == variableId) {
      // Any other id leaves the binding unchanged and returns false.
      setSurveyItem((SurveyChoiceItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSurveyItem(@Nullable SurveyChoiceItem SurveyItem) {
    this.mSurveyItem = SurveyItem;
    synchronized(this) {
      // Bit 0x1 marks the survey item; either bit leads to the same update of the check box and
      // the title.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.surveyItem);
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
    boolean surveyItemCheck = false;
    SurveyChoiceItem surveyItem = mSurveyItem;
    java.lang.String surveyItemTitle = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null item leaves the box unchecked and the title null, which clears the values shown
        // before.
        if (surveyItem != null) {
          // read surveyItem.check
          surveyItemCheck = surveyItem.isCheck();
          // read surveyItem.title
          surveyItemTitle = surveyItem.getTitle();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.itemSurveyCheckIcon, surveyItemCheck);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemSurveyLayout, surveyItemTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
