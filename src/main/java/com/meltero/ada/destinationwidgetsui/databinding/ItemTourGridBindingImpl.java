/*
 * Binds one tour grid item and a click listener onto a card row. The item supplies the title, the
 * subtitle, the liked state and the data for the layout and image helpers, and a tap on the outer
 * layout goes back to the listener together with the current item. Each setter stores its value,
 * ORs a bit into mDirtyFlags (0x1 for the listener, 0x2 for the item) and requests a rebind, while
 * invalidateAll sets 0x4. executeBindings takes and clears those bits under the instance lock,
 * then updates only the views that depend on what changed. The click path reads both fields at tap
 * time rather than from the last bind, so it does not wait for a rebind.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationwidgetsui.BR;
import com.meltero.ada.destinationwidgetsui.R;
import com.meltero.ada.destinationwidgetsui.generated.callback.OnClickListener;

public class ItemTourGridBindingImpl extends ItemTourGridBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings gets null for that part.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 5 to 10 of the bindings array, so those views are found by id. Slots
     * 0 to 4 hold the views whose tags are cleared in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.topic_image_card_view, 5);
        sViewsWithIds.put(R.id.prices_constraint_layout, 6);
        sViewsWithIds.put(R.id.vBanner, 7);
        sViewsWithIds.put(R.id.gl_vertical, 8);
        sViewsWithIds.put(R.id.gl_horizontal, 9);
        sViewsWithIds.put(R.id.img_banner, 10);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback24;


    /**
     * Starts with every bit set, so the binding reports pending work from the moment it exists
     * until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    public ItemTourGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, one slot for each index from 0 to 10 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ItemTourGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable fields are tracked, which is why onFieldChange can return
        // false. The casts must follow the parameter order of ItemTourGridBinding's constructor,
        // not slot order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[7]
            );
        this.contentItemTourLayout.setTag(null);
        this.title.setTag(null);
        this.topicImage.setTag(null);
        this.topicLiked.setTag(null);
        this.topicSubtitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback24 = new OnClickListener(this, 1);
        // Sets 0x4 so the first executeBindings both attaches the click listener and fills every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This is plain assignment, not OR, so any bits left by the setters are replaced by the
        // full-invalidation bit.
        synchronized(this) {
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
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was not taken.
        boolean variableSet = true;
        if (BR.clickContentGridListener == variableId) {
            setClickContentGridListener((com.meltero.ada.destinationwidgetsui.screens.content.adapter.ClickContentGridListener) variable);
        }
        else if (BR.contentGridItem == variableId) {
            setContentGridItem((com.meltero.ada.destinationwidgetsui.widget.content.GridItem.TourGridItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickContentGridListener(@Nullable com.meltero.ada.destinationwidgetsui.screens.content.adapter.ClickContentGridListener ClickContentGridListener) {
        // The field is written before the flag so the rebind it requests reads the new listener.
        this.mClickContentGridListener = ClickContentGridListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.clickContentGridListener are told first, then requestRebind asks for
        // executeBindings instead of running it here.
        notifyPropertyChanged(BR.clickContentGridListener);
        super.requestRebind();
    }
    public void setContentGridItem(@Nullable com.meltero.ada.destinationwidgetsui.widget.content.GridItem.TourGridItem ContentGridItem) {
        // Same order as the listener setter, using bit 0x2.
        this.mContentGridItem = ContentGridItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.contentGridItem);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter that runs during binding sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contentGridItemTitle = null;
        com.meltero.ada.destinationwidgetsui.widget.content.GridItem.TourGridItem contentGridItem = null;
        java.lang.String contentGridItemSubtitle = null;
        int contentGridItemIsLikedGridViewVISIBLEViewGONE = 0;
        boolean contentGridItemIsLikedGrid = false;
        com.meltero.ada.destinationwidgetsui.screens.content.adapter.ClickContentGridListener clickContentGridListener = mClickContentGridListener;
        // Both fields are read once into locals so the whole pass uses one item and one listener.
        com.meltero.ada.destinationwidgetsui.widget.content.GridItem.TourGridItem contentGridItem1 = mContentGridItem;

        // Mask 0x6 means the item changed (0x2) or everything was invalidated (0x4). A
        // listener-only change skips this block and the view block, because the listener is only
        // read on a tap. Example: after setClickContentGridListener alone, dirtyFlags is 0x1, and
        // 0x1 & 0x6 is 0.
        if ((dirtyFlags & 0x6L) != 0) {



                    // read contentGridItem
                    contentGridItem = contentGridItem1;
                // With a null item, the title and subtitle stay null and the liked flag stays
                // false, so topicLiked ends up GONE.
                if (contentGridItem != null) {
                    // read contentGridItem.isLikedGrid
                    contentGridItemIsLikedGrid = contentGridItem.isLikedGrid();
                    // read contentGridItem.title
                    contentGridItemTitle = contentGridItem.getTitle();
                    // read contentGridItem.subtitle
                    contentGridItemSubtitle = contentGridItem.getSubtitle();
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(contentGridItemIsLikedGrid) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                        // read contentGridItem.isLikedGrid ? View.VISIBLE : View.GONE
                        contentGridItemIsLikedGridViewVISIBLEViewGONE = contentGridItemIsLikedGrid ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Guarded by 0x4 only, because the callback object never changes; it is attached on
            // full invalidation and not on each item change.
            this.contentItemTourLayout.setOnClickListener(mCallback24);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both helpers receive the item itself, which may be null.
            com.meltero.ada.destinationwidgetsui.util.ContentBindingUtilsKt.setGridLayout(this.contentItemTourLayout, contentGridItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, contentGridItemTitle);
            com.meltero.ada.destinationwidgetsui.util.ContentBindingUtilsKt.setGridImage(this.topicImage, contentGridItem);
            // The view is VISIBLE when isLikedGrid was true and GONE otherwise.
            this.topicLiked.setVisibility(contentGridItemIsLikedGridViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicSubtitle, contentGridItemSubtitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickContentGridListener != null
        boolean clickContentGridListenerJavaLangObjectNull = false;
        // clickContentGridListener
        com.meltero.ada.destinationwidgetsui.screens.content.adapter.ClickContentGridListener clickContentGridListener = mClickContentGridListener;
        // contentGridItem
        com.meltero.ada.destinationwidgetsui.widget.content.GridItem.TourGridItem contentGridItem = mContentGridItem;



        // Fields are read at tap time, so a listener or item set since the last bind is used. With
        // no listener, the tap does nothing.
        clickContentGridListenerJavaLangObjectNull = (clickContentGridListener) != (null);
        if (clickContentGridListenerJavaLangObjectNull) {


            // The item passed here is null if none was ever set.
            clickContentGridListener.onClick(contentGridItem);
        }
    }

    /**
     * No observable fields are registered (local field count 0), so no field change ever triggers
     * a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
