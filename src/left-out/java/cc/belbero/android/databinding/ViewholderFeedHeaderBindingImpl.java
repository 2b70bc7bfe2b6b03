/*
 * Connects a layout whose root LinearLayout holds one Button to a FeedHeaderViewHolder, so that
 * tapping the button runs the holder's settings-button callback. The constructor maps both views,
 * builds one click listener with source id 1 and calls invalidateAll, which sets dirty bit 0x2 and
 * queues a rebind. executeBindings then attaches that listener to the button. setHolder only
 * stores the holder and sets bit 0x1, because nothing is drawn from it. The click handler reads
 * mHolder at tap time, so a later holder becomes the target without the listener being attached
 * again.
 */
package cc.belbero.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cc.belbero.android.generated.callback.OnClickListener;
import cc.belbero.android.screens.feed.viewholder.FeedHeaderViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ViewholderFeedHeaderBindingImpl extends ViewholderFeedHeaderBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final View.OnClickListener mCallback62;

    public ViewholderFeedHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array: slot 0 is the root LinearLayout and slot 1 is the
        // Button passed up as settingsButton. The layout has no includes and no id-only views, so
        // both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewholderFeedHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The views are already located, so their layout tags are cleared. setRootTag then stores
        // this binding on the root view.
        this.mboundView0.setTag(null);
        this.settingsButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback62 = new OnClickListener(this, 1);
        // invalidateAll runs last because the pass it queues attaches mCallback62, which must
        // already exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags instead of OR-ing into them. On its own, 0x2 means
                // rebind everything, which here is only attaching the click listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit counts as pending until executeBindings clears the flags, including the
        // 0x1 left by setHolder.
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
        // Only id 24 maps to a variable of this layout. For any other id nothing is stored, and
        // false tells the caller the variable does not belong here.
        if (24 == variableId) {
            setHolder((FeedHeaderViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHolder(@Nullable FeedHeaderViewHolder Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            // executeBindings never tests 0x1, so a holder-only change produces an empty pass and
            // leaves the views untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observable field is registered and
        // there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock. A setter that runs during this pass then
        // sets fresh bits and queues another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeedHeaderViewHolder holder = mHolder;
        // The listener is attached only on a full invalidation, which the constructor triggers
        // once. The same listener object then stays in place.
        if ((dirtyFlags & 0x2L) != 0) {

            this.settingsButton.setOnClickListener(mCallback62);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // holder != null
        boolean holderJavaLangObjectNull = false;
        // holder
        FeedHeaderViewHolder holder = mHolder;



        // A null holder, or a holder whose settings callback is null, makes the tap do nothing.
        holderJavaLangObjectNull = (holder) != (null);
        if (holderJavaLangObjectNull) {



            // holder.getOnClickSettingsButton() != null
            boolean holderGetOnClickSettingsButtonJavaLangObjectNull = false;
            // holder.getOnClickSettingsButton()
            Function0<Unit> holderGetOnClickSettingsButton = holder.getOnClickSettingsButton();


            holderGetOnClickSettingsButtonJavaLangObjectNull = (holderGetOnClickSettingsButton) != (null);
            if (holderGetOnClickSettingsButtonJavaLangObjectNull) {




                holderGetOnClickSettingsButton.invoke();
            }
        }
    }
    /**
     * Every bit starts set, but the constructor's invalidateAll overwrites the flags with 0x2
     * before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
