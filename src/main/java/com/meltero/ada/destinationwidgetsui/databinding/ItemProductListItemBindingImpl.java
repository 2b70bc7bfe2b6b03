/*
 * Binds one ProductListViewItem.Item onto a product list row. setViewItem stores the item, marks
 * it dirty and schedules a rebind. executeBindings later reads the item's properties and pushes
 * texts and visibilities onto the row's text views. Nine views with expressions are located
 * through layout tags and three more by id, all into one twelve-slot array that the private
 * constructor casts into the parent's fields. mDirtyFlags, guarded by synchronized(this), is the
 * state shared between setters and the binding pass: bit 0x1 marks a new item, 0x2 a full
 * invalidation, and executeBindings takes and clears it before doing any work.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meltero.ada.destinationwidgetsui.BR;
import com.meltero.ada.destinationwidgetsui.R;

import java.time.LocalDate;
import java.time.Month;
import java.time.format.TextStyle;

public class ItemProductListItemBindingImpl extends ItemProductListItemBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Views that carry an id but no expression are found by id and placed at slots 9 to 11,
        // after the tagged slots 0 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topic_image_card_view, 9);
        sViewsWithIds.put(R.id.topic_image, 10);
        sViewsWithIds.put(R.id.date_constraint_layout, 11);
    }

    public ItemProductListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into 12 slots, one per view held by the parent class, before the
        // private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemProductListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type found at that slot, or construction fails with
        // ClassCastException; slot 0 is the root ConstraintLayout.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[9]
            );
        // Clears the tags mapBindings used to find the bound views, leaving each view's tag free
        // again.
        this.categoryText.setTag(null);
        this.datesText.setTag(null);
        this.day.setTag(null);
        this.locationText.setTag(null);
        this.month.setTag(null);
        this.productListItemLayout.setTag(null);
        this.timesText.setTag(null);
        this.title.setTag(null);
        this.topFlagText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first pass. If it runs before any item is set, it writes null texts, hides
        // dates, times, location and the top flag, and leaves the category visible.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.viewItem == variableId) {
            setViewItem((com.meltero.ada.destinationwidgetsui.widget.productlist.ProductListViewItem.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewItem(@Nullable com.meltero.ada.destinationwidgetsui.widget.productlist.ProductListViewItem.Item ViewItem) {
        this.mViewItem = ViewItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setViewItem arriving mid-pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewItemUpperCaseDayOfMonth = null;
        java.lang.String viewItemUpperCaseTitle = null;
        com.meltero.ada.destinationwidgetsui.widget.productlist.ProductListViewItem.Item viewItem = mViewItem;
        java.lang.String viewItemTimesText = null;
        java.lang.String viewItemCategoryText = null;
        boolean viewItemTop = false;
        LocalDate viewItemEventDate = null;
        java.lang.String viewItemLocationText = null;
        com.meltero.ada.destinationfoundationkit.XMLText viewItemDatesText = null;
        int ViewItemDatesTextViewGONEViewVISIBLE = 0;
        java.lang.String viewItemEventDateMonthGetDisplayNameTextStyleFullJavaUtilLocaleGetDefault = null;
        Month viewItemEventDateMonth = null;
        boolean categoryEmpty = false;
        boolean timesEmpty = false;
        boolean locationEmpty = false;
        int ViewItemTimesTextViewGONEViewVISIBLE = 0;
        int ViewItemCategoryTextViewGONEViewVISIBLE = 0;
        boolean viewItemTimesTextIsEmpty = false;
        boolean viewItemLocationTextViewGONEViewVISIBLE = false;
        int ViewItemTopFlagTextViewVISIBLEViewGONE = 0;
        int ViewItemLocationTextViewGONEViewVISIBLE = 0;

        // Bits 0x1 or 0x2 trigger a complete re-read of the item; with a null item every local
        // keeps its default, null or false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewItem != null) {
                    // read viewItem.upperCaseDayOfMonth
                    viewItemUpperCaseDayOfMonth = viewItem.getUpperCaseDayOfMonth();
                    // read viewItem.upperCaseTitle
                    viewItemUpperCaseTitle = viewItem.getUpperCaseTitle();
                    // read viewItem.timesText
                    viewItemTimesText = viewItem.getTimesText();
                    // read viewItem.categoryText
                    viewItemCategoryText = viewItem.getCategoryText();
                    // read viewItem.datesText
                    viewItemDatesText = viewItem.getDatesText();
                    // read viewItem.top
                    viewItemTop = viewItem.isTop();
                    // read viewItem.eventDate
                    viewItemEventDate = viewItem.getEventDate();
                    // read viewItem.locationText
                    viewItemLocationText = viewItem.getLocationText();
                }


                // Bits above 0x3 are recorded only in this local copy, one per branch taken, and
                // steer which nested expressions the rest of the pass evaluates.
                if ((dirtyFlags & 0x3L) != 0) {
                    if (viewItemTop) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                // read viewItem.timesText == null
                viewItemTimesTextIsEmpty = (viewItemTimesText) == (null);
                // read viewItem.datesText == null
                boolean viewItemDatesTextViewGONEViewVISIBLE = viewItemDatesText == null;
                // read viewItem.top ? View.VISIBLE : View.GONE
                ViewItemTopFlagTextViewVISIBLEViewGONE = viewItemTop ? android.view.View.VISIBLE : android.view.View.GONE;
                // read viewItem.locationText == null
                viewItemLocationTextViewGONEViewVISIBLE = viewItemLocationText == null;
                // read viewItem.timesText == null ? true : false
                boolean viewItemTimesTextViewGONEViewVISIBLE = viewItemTimesTextIsEmpty ? true : false;
                // read viewItem.datesText == null ? true : false
                boolean viewItemDatesTextViewGONEViewVISIBLE1 = viewItemDatesTextViewGONEViewVISIBLE ? true : false;


                // 0x100 means timesText is non-null and is what allows timesText.isEmpty() to be
                // called below; a null timesText sets 0x200 instead and skips that call.
                if ((dirtyFlags & 0x3L) != 0) {
                    if (viewItemTimesTextViewGONEViewVISIBLE) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (viewItemDatesTextViewGONEViewVISIBLE1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // Likewise 0x4000 marks a non-null locationText, the only case in which its
                // isEmpty() is evaluated.
                if ((dirtyFlags & 0x3L) != 0) {
                    if (viewItemLocationTextViewGONEViewVISIBLE) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                // A null categoryText leaves categoryEmpty false, so the category view stays
                // VISIBLE with null text; only a non-null empty string hides it.
                if (viewItemCategoryText != null) {
                    // read viewItem.categoryText.empty
                    categoryEmpty = viewItemCategoryText.isEmpty();
                }


                if ((dirtyFlags & 0x3L) != 0) {
                    if (categoryEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // A null eventDate leaves the month text null, while the day text still comes from
                // the item's own getUpperCaseDayOfMonth.
                if (viewItemEventDate != null) {
                    // read viewItem.eventDate.month
                    viewItemEventDateMonth = viewItemEventDate.getMonth();
                }


                // read viewItem.datesText == null ? View.GONE : View.VISIBLE
                ViewItemDatesTextViewGONEViewVISIBLE = viewItemDatesTextViewGONEViewVISIBLE1 ? android.view.View.GONE : android.view.View.VISIBLE;
            // Full month name in the device's default locale, for example Month.MARCH gives March
            // under an English locale; the locale is read on each pass, so a change shows on the
            // next rebind.
            if(viewItemEventDateMonth != null) {
                // read viewItem.eventDate.month.getDisplayName(TextStyle.FULL,java.util.Locale.getDefault())
                viewItemEventDateMonthGetDisplayNameTextStyleFullJavaUtilLocaleGetDefault = viewItemEventDateMonth.getDisplayName(TextStyle.FULL, java.util.Locale.getDefault());
            }
            // read viewItem.categoryText.empty ? View.GONE : View.VISIBLE
            ViewItemCategoryTextViewGONEViewVISIBLE = categoryEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Reached only with a non-null timesText, so isEmpty() cannot throw here.
        if ((dirtyFlags & 0x100L) != 0) {

            // read (viewItem.timesText == null) ? (true) : (viewItem.timesText.empty)
            timesEmpty = (viewItemTimesTextIsEmpty) ? (true) : (viewItemTimesText.isEmpty());
        }
        // Reached only with a non-null locationText, for the same reason.
        if ((dirtyFlags & 0x4000L) != 0) {

                    // read (viewItem.locationText == null) ? (true) : (viewItem.locationText.empty)
                    locationEmpty = (viewItemLocationTextViewGONEViewVISIBLE) ? (true) : (viewItemLocationText.isEmpty());
        }
        // Folds the null case back in, so times and location are GONE when null or empty. For
        // timesText, null gives GONE via 0x200, an empty string gives GONE via 0x100 and isEmpty,
        // and a non-empty string gives VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read (viewItem.timesText == null) ? (true) : ((viewItem.timesText == null) ? (true) : (viewItem.timesText.empty))
                    timesEmpty = (viewItemTimesTextIsEmpty) ? (true) : (timesEmpty);
                    // read (viewItem.locationText == null) ? (true) : ((viewItem.locationText == null) ? (true) : (viewItem.locationText.empty))
                    locationEmpty = (viewItemLocationTextViewGONEViewVISIBLE) ? (true) : (locationEmpty);
            if((dirtyFlags & 0x3L) != 0) {
                if(timesEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(locationEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read timesEmpty ? View.GONE : View.VISIBLE
                ViewItemTimesTextViewGONEViewVISIBLE = timesEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                // read locationEmpty ? View.GONE : View.VISIBLE
                ViewItemLocationTextViewGONEViewVISIBLE = locationEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // All views are written together, so each pass overwrites every text and visibility from
        // the current item.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryText, viewItemCategoryText);
            this.categoryText.setVisibility(ViewItemCategoryTextViewGONEViewVISIBLE);
            this.datesText.setVisibility(ViewItemDatesTextViewGONEViewVISIBLE);
            // The dates text goes to setXmlText in CustomBindingsKt with the XMLText as is,
            // instead of the stock TextViewBindingAdapter; its visibility, set just before, is
            // GONE only when datesText is null.
            com.meltero.ada.destinationwidgetsui.util.CustomBindingsKt.setXmlText(this.datesText, viewItemDatesText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.day, viewItemUpperCaseDayOfMonth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationText, viewItemLocationText);
            this.locationText.setVisibility(ViewItemLocationTextViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.month, viewItemEventDateMonthGetDisplayNameTextStyleFullJavaUtilLocaleGetDefault);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timesText, viewItemTimesText);
            this.timesText.setVisibility(ViewItemTimesTextViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewItemUpperCaseTitle);
            // The top flag shows only when isTop() is true, and with a null item it is GONE.
            this.topFlagText.setVisibility(ViewItemTopFlagTextViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
