/*
 * Binds a Dots route-info item to a row with an icon, a title and five dot images, showing the
 * item's integer value as a count of filled dots. setViewItem and setVariable set a dirty bit and
 * ask for a rebind. executeBindings takes and clears the bits under the lock, reads the item and
 * compares its value with 1 through 5. It then loads a filled or empty dot drawable for each
 * image. The dot drawables come from the destinationresources R class, while BR comes from the
 * widgets module.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meltero.ada.destinationresources.R;
import com.meltero.ada.destinationwidgetsui.BR;

public class ItemRouteInfoItemDotsBindingImpl extends ItemRouteInfoItemDotsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRouteInfoItemDotsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight view slots: 0 is the root, 1 the icon, 2 the title and 3 to 7 the dots in reverse,
        // so slot 7 is dot1 and slot 3 is dot5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemRouteInfoItemDotsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass (dot1 to dot5, icon, title); swapping two
        // slots would show one dot's state at another position.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.dot1.setTag(null);
        this.dot2.setTag(null);
        this.dot3.setTag(null);
        this.dot4.setTag(null);
        this.dot5.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2 and schedules a first pass; with no item
        // yet, every dot shows empty and both texts are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means refresh everything and lies within the 0x3 mask that
                // executeBindings checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, whether it came from invalidateAll or
            // setViewItem.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewItem is handled and other ids return false; an object that is not a Dots
        // fails on the cast.
        if (BR.viewItem == variableId) {
            setViewItem((com.meltero.ada.destinationwidgetsui.screens.tour.viewitem.RouteInfoItemViewItem.Dots) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewItem(@Nullable com.meltero.ada.destinationwidgetsui.screens.tour.viewitem.RouteInfoItemViewItem.Dots ViewItem) {
        this.mViewItem = ViewItem;
        synchronized(this) {
            // ORed in, so a pending 0x2 full-refresh bit is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so this never triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means an item set during this pass
            // raises new bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults for a null item: value 0 leaves every dot empty, and the title and icon URL
        // stay null.
        int viewItemValue = 0;
        java.lang.String viewItemTitle = null;
        java.lang.String viewItemIconUrl = null;
        boolean java$lang$Integer$value$ge5JavaLangIntegerZero = false;
        boolean java$lang$Integer$value$ge3JavaLangIntegerZero = false;
        boolean java$lang$Integer$value$ge1JavaLangIntegerZero = false;
        boolean java$lang$Integer$value$ge4JavaLangIntegerZero = false;
        boolean java$lang$Integer$value$ge2JavaLangIntegerZero = false;
        android.graphics.drawable.Drawable dot1AndroidGraphicsDrawableDrawableNull = null;
        android.graphics.drawable.Drawable dot2AndroidGraphicsDrawableDrawableNull = null;
        android.graphics.drawable.Drawable dot3AndroidGraphicsDrawableDrawableNull = null;
        android.graphics.drawable.Drawable dot4AndroidGraphicsDrawableDrawableNull = null;
        android.graphics.drawable.Drawable dot5AndroidGraphicsDrawableDrawableNull = null;
        com.meltero.ada.destinationwidgetsui.screens.tour.viewitem.RouteInfoItemViewItem.Dots viewItem = mViewItem;

        // All reads and the five drawable lookups run only when bit 0x1 or 0x2 is set; the same
        // mask guards the setters below.
        if ((dirtyFlags & 0x3L) != 0) {



                // Dot N is filled exactly when value >= N. Example: value 3 fills dots 1 to 3 and
                // leaves 4 and 5 empty; value 9 fills all five, and 0 or a negative value fills
                // none.
                if (viewItem != null) {
                    // read viewItem.value
                    viewItemValue = viewItem.getValue();
                    // read viewItem.title
                    viewItemTitle = viewItem.getTitle();
                    // read viewItem.iconUrl
                    viewItemIconUrl = viewItem.getIconUrl();
                }


                // read viewItem.value >= 5
                java$lang$Integer$value$ge5JavaLangIntegerZero = (viewItemValue) >= (5);
                // read viewItem.value >= 3
                java$lang$Integer$value$ge3JavaLangIntegerZero = (viewItemValue) >= (3);
                // read viewItem.value >= 1
                java$lang$Integer$value$ge1JavaLangIntegerZero = (viewItemValue) >= (1);
                // read viewItem.value >= 4
                java$lang$Integer$value$ge4JavaLangIntegerZero = (viewItemValue) >= (4);
                // read viewItem.value >= 2
                java$lang$Integer$value$ge2JavaLangIntegerZero = (viewItemValue) >= (2);
            // Bits from 0x4 up record, only in the local copy, which side of each threshold was
            // taken: 0x100/0x200 for 5, 0x10/0x20 for 3, 0x40/0x80 for 1, 0x4/0x8 for 4 and
            // 0x400/0x800 for 2, the higher bit meaning at or above. They never reach mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(java$lang$Integer$value$ge5JavaLangIntegerZero) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(java$lang$Integer$value$ge3JavaLangIntegerZero) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(java$lang$Integer$value$ge1JavaLangIntegerZero) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(java$lang$Integer$value$ge4JavaLangIntegerZero) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(java$lang$Integer$value$ge2JavaLangIntegerZero) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read _binding.dot5.context
                dot5AndroidGraphicsDrawableDrawableNull = androidx.appcompat.content.res.AppCompatResources.getDrawable(dot5.getContext(), java$lang$Integer$value$ge5JavaLangIntegerZero ? (R.drawable.ic_tour_dot_filled) : (R.drawable.ic_tour_dot_empty));
                // read _binding.dot3.context
                dot3AndroidGraphicsDrawableDrawableNull = androidx.appcompat.content.res.AppCompatResources.getDrawable(dot3.getContext(), java$lang$Integer$value$ge3JavaLangIntegerZero ? (R.drawable.ic_tour_dot_filled) : (R.drawable.ic_tour_dot_empty));
                // read _binding.dot1.context
                dot1AndroidGraphicsDrawableDrawableNull = androidx.appcompat.content.res.AppCompatResources.getDrawable(dot1.getContext(), java$lang$Integer$value$ge1JavaLangIntegerZero ? (R.drawable.ic_tour_dot_filled) : (R.drawable.ic_tour_dot_empty));
                // read _binding.dot4.context
                dot4AndroidGraphicsDrawableDrawableNull = androidx.appcompat.content.res.AppCompatResources.getDrawable(dot4.getContext(), java$lang$Integer$value$ge4JavaLangIntegerZero ? (R.drawable.ic_tour_dot_filled) : (R.drawable.ic_tour_dot_empty));
                // read _binding.dot2.context
                dot2AndroidGraphicsDrawableDrawableNull = androidx.appcompat.content.res.AppCompatResources.getDrawable(dot2.getContext(), java$lang$Integer$value$ge2JavaLangIntegerZero ? (R.drawable.ic_tour_dot_filled) : (R.drawable.ic_tour_dot_empty));
        }
        // Only 0x3 is tested, so the threshold bits above do not change which setters run; each
        // drawable is fetched through AppCompatResources with its own dot's context on every pass.
        if ((dirtyFlags & 0x3L) != 0) {

            // All five images are set on every pass, even when a dot keeps its state.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.dot1, dot1AndroidGraphicsDrawableDrawableNull);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.dot2, dot2AndroidGraphicsDrawableDrawableNull);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.dot3, dot3AndroidGraphicsDrawableDrawableNull);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.dot4, dot4AndroidGraphicsDrawableDrawableNull);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.dot5, dot5AndroidGraphicsDrawableDrawableNull);
            // addIcon gets the URL, possibly null, and three null extra arguments.
            com.meltero.ada.destinationwidgetsui.util.CustomBindingsKt.addIcon(this.icon, viewItemIconUrl, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewItem
        flag 1 (0x2L): null
    flag mapping end*/
}
