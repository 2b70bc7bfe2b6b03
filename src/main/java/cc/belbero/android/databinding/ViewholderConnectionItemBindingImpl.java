/*
 * Concrete binding for viewholder_connection_item that pushes a ConnectionItem's name and button
 * visibilities into the views and turns clicks into ConnectionItemViewHolder calls. Each setter
 * records a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the object lock and updates only the views whose inputs changed. Three click
 * listeners are created once in the constructor and installed on the first full pass. Each
 * listener carries a source id that _internalCallbackOnClick switches on, reading the current
 * holder at click time.
 */
package cc.belbero.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewholderConnectionItemBindingImpl extends ViewholderConnectionItemBinding implements cc.belbero.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have no binding expressions are found by id and stored at fixed slots in the
        // bindings array: slot 4 for the card and slot 5 for the UserIconView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cc.belbero.android.R.id.imageCardView, 4);
        sViewsWithIds.put(cc.belbero.android.R.id.uiv_account, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback18;

    public ViewholderConnectionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array. Slots 0 to 3 hold the root, the text view and the
        // two buttons, which are found through their layout tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewholderConnectionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is zero because no observable object inside the item is watched.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.meltero.ada.destinationbaseui.widget.UserIconView) bindings[5]
            , (android.widget.Button) bindings[3]
            );
        // Clears the tags used for lookup on the bound views; setRootTag then stores this binding
        // on root.
        this.followImageButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        this.unfollowImageButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new cc.belbero.android.generated.callback.OnClickListener(this, 1);
        // Together with mCallback16, source ids 1, 2 and 3 select the branch in
        // _internalCallbackOnClick: 1 for the root view, 2 for follow and 3 for unfollow.
        mCallback17 = new cc.belbero.android.generated.callback.OnClickListener(this, 2);
        mCallback18 = new cc.belbero.android.generated.callback.OnClickListener(this, 3);
        // Schedules the first binding pass, so the listeners and the item data reach the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x4 bit, replacing the field's all-ones start value.
                // executeBindings tests 0x5, so this bit refreshes the item-driven views as well
                // as reinstalling the listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due, including a bit from a setter that has not
            // been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones given to notifyPropertyChanged in setItem and setHolder; any
        // other id is ignored and reported with false.
        if (30 == variableId) {
            setItem((cc.belbero.android.screens.feed.ConnectionItem) variable);
        }
        else if (24 == variableId) {
            setHolder((cc.belbero.android.screens.feed.ConnectionItemViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable cc.belbero.android.screens.feed.ConnectionItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item. It falls inside the 0x5 mask, so the text and both
            // visibilities are rebound, while the listeners (0x4) stay as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setHolder(@Nullable cc.belbero.android.screens.feed.ConnectionItemViewHolder Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            // executeBindings never tests bit 0x2, because the holder drives no view. A pass
            // caused by this bit alone changes nothing.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no field change can invalidate anything.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cc.belbero.android.screens.feed.ConnectionItem Item = mItem;
        cc.belbero.android.screens.feed.ConnectionItemViewHolder Holder = mHolder;
        int ItemFollowButtonVisibility = 0;
        int ItemUnfollowButtonVisibility = 0;
        java.lang.String ItemName = null;

        // Example: after setItem alone, dirtyFlags is 0x1, and 0x1 & 0x5 is nonzero, so the item
        // is read. A pass caused by setHolder alone (0x2) skips this block.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves both visibilities at 0, which is View.VISIBLE, and leaves the
                // text null.
                if (Item != null) {
                    // read Item.followButtonVisibility
                    ItemFollowButtonVisibility = Item.getFollowButtonVisibility();
                    // read Item.unfollowButtonVisibility
                    ItemUnfollowButtonVisibility = Item.getUnfollowButtonVisibility();
                    // read Item.name
                    ItemName = Item.getName();
                }
        }
        // Listeners are installed only on a pass that carries 0x4, so later item changes leave
        // them in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.followImageButton.setOnClickListener(mCallback17);
            this.mboundView0.setOnClickListener(mCallback16);
            this.unfollowImageButton.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.followImageButton.setVisibility(ItemFollowButtonVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, ItemName);
            this.unfollowImageButton.setVisibility(ItemUnfollowButtonVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // holder != null
        boolean holderJavaLangObjectNull = false;
        // holder
        cc.belbero.android.screens.feed.ConnectionItemViewHolder holder = mHolder;



        switch(sourceId) {
            // Each branch uses mHolder as it stands at click time and drops the click when it is
            // null.
            case 1: {
                // holder != null
                holderJavaLangObjectNull = (holder) != (null);
                if (holderJavaLangObjectNull) {




                    holder.onClick();
                }
                break;
            }
            case 2: {
                // holder != null
                holderJavaLangObjectNull = (holder) != (null);
                if (holderJavaLangObjectNull) {




                    holder.onClickFollow();
                }
                break;
            }
            case 3: {
                // holder != null
                holderJavaLangObjectNull = (holder) != (null);
                if (holderJavaLangObjectNull) {




                    holder.onClickUnfollow();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
