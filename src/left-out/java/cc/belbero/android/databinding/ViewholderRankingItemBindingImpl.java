/*
 * Fills the ranking row from a RankingItemViewModel: rank, user name and value go into
 * rankTextView, profileTextView and detailTextView. A long bit mask, mDirtyFlags, guarded by
 * synchronized(this), records what changed: setViewModel sets bit 0x2 and invalidateAll sets 0x4.
 * Each of these records its bit and calls requestRebind. executeBindings later takes and clears
 * the mask and reads the view model only if one of those bits was set. The holder is stored but
 * never read while binding.
 */
package cc.belbero.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cc.belbero.android.R;
import cc.belbero.android.screens.rankings.RankingItemViewHolder;
import cc.belbero.android.screens.rankings.RankingItemViewModel;

public class ViewholderRankingItemBindingImpl extends ViewholderRankingItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rankContainer, 4);
    sViewsWithIds.put(R.id.profileImageContainer, 5);
    sViewsWithIds.put(R.id.profileImageView, 6);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public ViewholderRankingItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A slot count of 7 covers the root at index 0 and the six child views at indices 1 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ViewholderRankingItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each array index must match its parameter position, e.g. index 3 becomes detailTextView and
    // index 1 rankTextView; a swap between the three TextView slots would still compile.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (androidx.cardview.widget.CardView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.TextView) bindings[1]
        );
    // Clears the tags of the four views that have no entry in the id table.
    this.detailTextView.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.profileTextView.setTag(null);
    this.rankTextView.setTag(null);
    // Stores this binding on the root, so a later lookup on the same view finds it.
    setRootTag(root);
    // Marks the row dirty so the first pass writes all three texts even if no view model is ever
    // set; in that case each gets null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment is enough, because bit 0x4 alone already selects every expression in
      // executeBindings.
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
    // Any unmatched id makes the method return false, so the caller learns this layout has no such
    // variable.
    if (24 == variableId) {
      setHolder((cc.belbero.android.screens.rankings.RankingItemViewHolder) variable);
    }
    else if (52 == variableId) {
      setViewModel((cc.belbero.android.screens.rankings.RankingItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setHolder(@Nullable RankingItemViewHolder Holder) {
    // Sets no dirty bit and requests no rebind; executeBindings never reads mHolder, so the views
    // stay as they are.
    this.mHolder = Holder;
  }

  public void setViewModel(@Nullable RankingItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Tells listeners of this binding that property 52 changed before the rebind is requested.
    notifyPropertyChanged(52);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observed field exists and a field change never marks the
    // row dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the mask under the lock means a setter called during binding sets a
    // fresh bit and schedules another pass, so its change is kept.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    cc.belbero.android.screens.rankings.RankingItemViewModel viewModel = mViewModel;
    java.lang.String viewModelValue = null;
    java.lang.String viewModelUserName = null;
    java.lang.String viewModelRank = null;

    // 0x6 is 0x2 | 0x4, so a new view model and a full invalidation both pass; e.g. after
    // setViewModel the mask is 0x2, and 0x2 & 0x6 = 0x2.
    if ((dirtyFlags & 0x6L) != 0) {



        // A null view model leaves all three strings null, and the texts are then set to null.
        if (viewModel != null) {
          // read viewModel.rank
          viewModelRank = viewModel.getRank();
          // read viewModel.userName
          viewModelUserName = viewModel.getUserName();
          // read viewModel.value
          viewModelValue = viewModel.getValue();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailTextView, viewModelValue);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileTextView, viewModelUserName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankTextView, viewModelRank);
    }
  }
  /**
   * Starts with every bit set, so hasPendingBindings reports true; the constructor's invalidateAll
   * then replaces the mask with 0x4.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
