/*
 * Turns one MapItem.MapContentItem into the state of a tour card: the title, category, difficulty,
 * distance and duration texts, a remote image with a placeholder, and a badge shown only for top
 * items. setViewItem stores the item and sets flag 0x1, invalidateAll sets 0x2, and both request a
 * rebind. executeBindings later takes and clears those flags under the lock; if either is set, it
 * reads the item once and writes every view. Each optional text is hidden with GONE when its value
 * is missing or empty, so the card shows no blank label.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meltero.ada.destinationfoundationkit.ImagePreset;
import com.meltero.ada.destinationfoundationkit.XMLText;
import com.meltero.ada.destinationwidgetsui.BR;
import com.meltero.ada.destinationwidgetsui.R;
import com.meltero.ada.destinationwidgetsui.screens.map.content.MapItem;
import com.meltero.ada.destinationwidgetsui.screens.tour.viewitem.RouteInfoItemViewItem;
import com.meltero.ada.destinationwidgetsui.util.ContentBindingUtilsKt;
import com.meltero.ada.destinationwidgetsui.util.CustomBindingsKt;

public class ItemMapContentTourBindingImpl extends ItemMapContentTourBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The card, icon frame and icon carry no bound values, so they are located by id into slots 8
     * to 10. The bound views occupy slots 0 to 7.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image_card, 8);
        sViewsWithIds.put(R.id.icon_background, 9);
        sViewsWithIds.put(R.id.icon, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Receives the item's image through addIcon in executeBindings.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    /**
     * Only its visibility is bound, and it follows isTopItem.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public ItemMapContentTourBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root, seven bound views and the three views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemMapContentTourBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so category is slot 4, title 3, distance
        // 5, duration 6 and difficulty 7.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the tags that mapBindings used to locate the bound views, so these views carry no
        // leftover tag.
        this.category.setTag(null);
        this.difficulty.setTag(null);
        this.distance.setTag(null);
        this.duration.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first pass writes every view even before an item is set. With a null
        // item, all optional texts and the top badge end up GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 requests a full rebind whether or not an item was set. It falls inside the
                // 0x3 mask that executeBindings tests.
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
        // Only the viewItem id is accepted; any other id returns false, so the caller knows the
        // variable is not part of this layout. The cast throws ClassCastException if the value has
        // any other type.
        if (BR.viewItem == variableId) {
            setViewItem((MapItem.MapContentItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The item is stored first and 0x1 is then set under the lock, so any pass that takes this
     * flag also sees the new item.
     */
    public void setViewItem(@Nullable MapItem.MapContentItem ViewItem) {
        this.mViewItem = ViewItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of the viewItem property are told first. requestRebind then schedules
        // executeBindings rather than running it immediately.
        notifyPropertyChanged(BR.viewItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A setViewItem that arrives while the views
        // are being written sets 0x1 again and triggers another pass, so the change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that every view in this pass comes from the same item, even if
        // mViewItem changes meanwhile.
        MapItem.MapContentItem viewItem = mViewItem;
        String viewItemImageUrl = null;
        String viewItemTitle = null;
        String viewItemItemCategory = null;
        RouteInfoItemViewItem.Text.Time viewItemItemDuration = null;
        RouteInfoItemViewItem.Text.Distance viewItemItemDistance = null;
        RouteInfoItemViewItem.Difficulty viewItemItemDifficulty = null;
        XMLText viewItemItemDurationValue = null;
        XMLText viewItemItemDistanceValue = null;
        boolean viewItemIsTopItem = false;
        boolean viewItemItemDurationIsNull = false;
        boolean viewItemItemCategoryIsNull = false;
        boolean viewItemItemDistanceIsNull = false;
        boolean viewItemItemDifficultyIsNull = false;
        boolean viewItemItemDurationValueIsNull = false;
        boolean viewItemItemCategoryIsEmpty = false;
        boolean viewItemItemDistanceValueIsNull = false;
        boolean viewItemItemDifficultyValueIsNull = false;
        boolean viewItemItemDurationIsNullValueIsNull = false;
        boolean viewItemItemCategoryIsNullIsEmpty = false;
        boolean viewItemItemDistanceIsNullValueIsNull = false;
        boolean viewItemItemDifficultyIsNullValueIsNull = false;
        int viewItemIsTopItemViewVISIBLEViewGONE = 0;
        int viewItemItemDurationIsNullValueIsNullViewGONEViewVISIBLE = 0;
        int viewItemItemCategoryIsNullIsEmptyViewGONEViewVISIBLE = 0;
        int viewItemItemDistanceIsNullValueIsNullViewGONEViewVISIBLE = 0;
        int viewItemItemDifficultyIsNullValueIsNullViewGONEViewVISIBLE = 0;

        // 0x3 combines the item-changed bit and the rebind-all bit. When neither is set, nothing
        // below runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, every value stays null or false. All four IsNull flags then
                // become true, and the optional texts and the top badge end up GONE.
                if (viewItem != null) {
                    // read viewItem.itemDuration
                    viewItemItemDuration = viewItem.itemDuration();
                    // read viewItem.imageUrl
                    viewItemImageUrl = viewItem.getImageUrl();
                    // read viewItem.itemCategory
                    viewItemItemCategory = viewItem.itemCategory();
                    // read viewItem.title
                    viewItemTitle = viewItem.getTitle();
                    // read viewItem.isTopItem
                    viewItemIsTopItem = viewItem.isTopItem();
                    // read viewItem.itemDistance
                    viewItemItemDistance = viewItem.itemDistance();
                    // read viewItem.itemDifficulty
                    viewItemItemDifficulty = viewItem.itemDifficulty();
                }


                // read viewItem.itemDuration == null
                viewItemItemDurationIsNull = (viewItemItemDuration) == (null);
                // read viewItem.itemCategory == null
                viewItemItemCategoryIsNull = (viewItemItemCategory) == (null);
                // read viewItem.itemDistance == null
                viewItemItemDistanceIsNull = (viewItemItemDistance) == (null);
                // read viewItem.itemDifficulty == null
                viewItemItemDifficultyIsNull = (viewItemItemDifficulty) == (null);
            // Bits above 0x3 record which branch each check took. They live only in this local
            // copy and are never written back to mDirtyFlags, so each pass starts from the 0x1 and
            // 0x2 bits alone.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewItemItemDurationIsNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewItemItemCategoryIsNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewItemIsTopItem) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewItemItemDistanceIsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewItemItemDifficultyIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // The inner values are read only when their holder exists. Otherwise they stay
                // null, and setXmlText later receives that null.
                if (viewItemItemDuration != null) {
                    // read viewItem.itemDuration.value
                    viewItemItemDurationValue = viewItemItemDuration.getValue();
                }
                if (viewItemItemDistance != null) {
                    // read viewItem.itemDistance.value
                    viewItemItemDistanceValue = viewItemItemDistance.getValue();
                }
                // read viewItem.isTopItem ? View.VISIBLE : View.GONE
                viewItemIsTopItemViewVISIBLEViewGONE = ((viewItemIsTopItem) ? (View.VISIBLE) : (View.GONE));
        }

        // 0x100 is set only when itemDuration is non-null, so the inner value is tested only for
        // an existing duration. Example: a duration whose getValue returns null gives IsNull false
        // and ValueIsNull true, so the duration view goes GONE.
        if ((dirtyFlags & 0x100L) != 0) {
                // read viewItem.itemDuration.value == null
                viewItemItemDurationValueIsNull = (viewItemItemDurationValue) == (null);
        }
        // 0x10000 means the category is non-null. An empty string then makes IsEmpty true and
        // hides the category, the same as null does.
        if ((dirtyFlags & 0x10000L) != 0) {
                if (viewItemItemCategory != null) {
                    // read viewItem.itemCategory.isEmpty()
                    viewItemItemCategoryIsEmpty = viewItemItemCategory.isEmpty();
                }
        }
        // The difficulty value is read here only for its null test. setDifficulty receives the
        // whole difficulty object later.
        if ((dirtyFlags & 0x10L) != 0) {
                // read viewItem.itemDifficulty.value == null
                viewItemItemDifficultyValueIsNull = ((viewItemItemDifficulty != null) ? (viewItemItemDifficulty.getValue()) : (null)) == (null);
        }
        if ((dirtyFlags & 0x40L) != 0) {
                // read viewItem.itemDistance.value == null
                viewItemItemDistanceValueIsNull = (viewItemItemDistanceValue) == (null);
        }

        // Each combined flag is true when the holder is null or its content is missing, and true
        // maps to GONE while false maps to VISIBLE. Example: a distance with a non-null value sets
        // 0x40, giving ValueIsNull false and combined false, so the distance shows.
        if ((dirtyFlags & 0x3L) != 0) {

                // read viewItem.itemDifficulty == null ? true : viewItem.itemDifficulty.value == null
                viewItemItemDifficultyIsNullValueIsNull = ((viewItemItemDifficultyIsNull) ? (true) : (viewItemItemDifficultyValueIsNull));
                // read viewItem.itemDistance == null ? true : viewItem.itemDistance.value == null
                viewItemItemDistanceIsNullValueIsNull = ((viewItemItemDistanceIsNull) ? (true) : (viewItemItemDistanceValueIsNull));
                // read viewItem.itemDuration == null ? true : viewItem.itemDuration.value == null
                viewItemItemDurationIsNullValueIsNull = ((viewItemItemDurationIsNull) ? (true) : (viewItemItemDurationValueIsNull));
                // read viewItem.itemCategory == null ? true : viewItem.itemCategory.isEmpty()
                viewItemItemCategoryIsNullIsEmpty = ((viewItemItemCategoryIsNull) ? (true) : (viewItemItemCategoryIsEmpty));
            if((dirtyFlags & 0x3L) != 0) {
                if(viewItemItemDifficultyIsNullValueIsNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewItemItemDistanceIsNullValueIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewItemItemDurationIsNullValueIsNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewItemItemCategoryIsNullIsEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                viewItemItemDifficultyIsNullValueIsNullViewGONEViewVISIBLE = ((viewItemItemDifficultyIsNullValueIsNull) ? (View.GONE) : (View.VISIBLE));
                viewItemItemDurationIsNullValueIsNullViewGONEViewVISIBLE = ((viewItemItemDurationIsNullValueIsNull) ? (View.GONE) : (View.VISIBLE));
                viewItemItemDistanceIsNullValueIsNullViewGONEViewVISIBLE = ((viewItemItemDistanceIsNullValueIsNull) ? (View.GONE) : (View.VISIBLE));
                viewItemItemCategoryIsNullIsEmptyViewGONEViewVISIBLE = ((viewItemItemCategoryIsNullIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // Content is written even for views that are hidden, so a hidden label holds the current
        // item's value, or null, rather than the previous item's.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.category, viewItemItemCategory);
            this.category.setVisibility(viewItemItemCategoryIsNullIsEmptyViewGONEViewVISIBLE);
            this.difficulty.setVisibility(viewItemItemDifficultyIsNullValueIsNullViewGONEViewVISIBLE);
            ContentBindingUtilsKt.setDifficulty(this.difficulty, viewItemItemDifficulty);
            this.distance.setVisibility(viewItemItemDistanceIsNullValueIsNullViewGONEViewVISIBLE);
            CustomBindingsKt.setXmlText(this.distance, viewItemItemDistanceValue);
            this.duration.setVisibility(viewItemItemDurationIsNullValueIsNullViewGONEViewVISIBLE);
            CustomBindingsKt.setXmlText(this.duration, viewItemItemDurationValue);
            // Loads imageUrl into mboundView1 with the list image preset and the placeholder
            // drawable, which is fetched again on every pass. A null url is passed on unchanged.
            CustomBindingsKt.addIcon(this.mboundView1, viewItemImageUrl, null, ImagePreset.list, AppCompatResources.getDrawable(mboundView1.getContext(), com.meltero.ada.destinationresources.R.drawable.image_placeholder));
            // isTopItem true gives VISIBLE and false gives GONE, so the badge takes no space on
            // ordinary items.
            this.mboundView2.setVisibility(viewItemIsTopItemViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.title, viewItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
