/*
 * Binds the saved-event list item. It maps eight views, turns an EventGridItem into the day,
 * month, title, subtitle and image, and routes clicks on the root layout to the adapter listener.
 * setItem and setClickListener store their values and raise dirty bits; executeBindings later
 * copies the item's fields into the views. The root's click listener is an OnClickListener
 * carrying id 1, and it calls back into _internalCallbackOnClick. That callback reads the current
 * item and listener at click time, so a listener change needs no view rebind.
 */
package com.meltero.ada.destinationprofileui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meltero.ada.destinationprofileui.BR;
import com.meltero.ada.destinationprofileui.R;

import java.time.format.TextStyle;

import java.util.Locale;

public class ItemSavedEventBindingImpl extends ItemSavedEventBinding implements com.meltero.ada.destinationprofileui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The card and background carry no binding expression. mapBindings finds them by resource
        // id and stores them at indices 6 and 7.
        sViewsWithIds.put(R.id.item_saved_list_card, 6);
        sViewsWithIds.put(R.id.v_bg, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemSavedEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 covers indices 0 to 7. Tagged views take 0 to 5 (root, image, day, month, title,
        // subtitle), and the two id-mapped views take 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSavedEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[7]
            );
        // Binding tags are cleared only on the tag-found views; the card and background, found by
        // id, are not touched.
        this.day.setTag(null);
        this.itemSavedListImage.setTag(null);
        this.itemSavedListTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.month.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.meltero.ada.destinationprofileui.generated.callback.OnClickListener(this, 1);
        // The callback must exist before this first rebind, since the 0x4 pass attaches mCallback1
        // to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind flag and the only bit that attaches the click listener.
                // It also lies in the 0x5 mask, so all texts and the image are bound too.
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
        // Accepts item and clickListener; any other id returns false. A value of the wrong type
        // throws ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((com.meltero.ada.destinationwidgetsui.widget.content.GridItem.EventGridItem) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((com.meltero.ada.destinationprofileui.screens.savedlist.SavedListAdapter.AdapterListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.meltero.ada.destinationwidgetsui.widget.content.GridItem.EventGridItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.meltero.ada.destinationprofileui.screens.savedlist.SavedListAdapter.AdapterListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // 0x2 falls outside both masks in executeBindings, so a new listener changes no view.
            // Clicks pick it up through mClickListener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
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
            // Taken and cleared under the lock, so flags raised by setters during binding survive
            // for the next pass.
            mDirtyFlags = 0;
        }
        com.meltero.ada.destinationwidgetsui.widget.content.GridItem.EventGridItem item = mItem;
        java.lang.String itemDate1MonthGetDisplayNameTextStyleFULLLocaleGetDefault = null;
        java.time.ZonedDateTime itemDate1 = null;
        java.time.Month itemDate1Month = null;
        java.lang.String itemUpperCaseDayOfMonth = null;
        java.lang.String itemTitle = null;
        java.lang.String itemTitleSubtitle = null;
        com.meltero.ada.destinationprofileui.screens.savedlist.SavedListAdapter.AdapterListener clickListener = mClickListener;

        // Reads run on an item change (0x1) or a full rebind (0x4); a listener-only change (0x2)
        // skips them.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.eventDate
                    itemDate1 = item.getEventDate();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.subtitle
                    itemTitleSubtitle = item.getSubtitle();
                    // read item.upperCaseDayOfMonth
                    itemUpperCaseDayOfMonth = item.getUpperCaseDayOfMonth();
                }


                // Each step guards against null. No item leaves eventDate null, which leaves the
                // month and its display name null, so the month text is set to null.
                if (itemDate1 != null) {
                    // read item.eventDate.month
                    itemDate1Month = itemDate1.getMonth();
                }
            // Example: an eventDate in March with an English default locale gives the full name
            // March. The locale is read at bind time, so a later locale change shows only after
            // the next rebind.
            if(itemDate1Month != null) {
                // read item.eventDate.month.displayName(TextStyle.FULL, Locale.getDefault())
                itemDate1MonthGetDisplayNameTextStyleFULLLocaleGetDefault = itemDate1Month.getDisplayName(TextStyle.FULL, Locale.getDefault());
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.day, itemUpperCaseDayOfMonth);
            // setGridImage receives the whole item, including null when no item is set.
            com.meltero.ada.destinationwidgetsui.util.ContentBindingUtilsKt.setGridImage(this.itemSavedListImage, item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemSavedListTitle, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemTitleSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.month, itemDate1MonthGetDisplayNameTextStyleFULLLocaleGetDefault);
        }
        // Attaches the root click listener only on a full rebind, not on every item change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener
        com.meltero.ada.destinationprofileui.screens.savedlist.SavedListAdapter.AdapterListener clickListener = mClickListener;
        // item
        com.meltero.ada.destinationwidgetsui.widget.content.GridItem.EventGridItem item = mItem;


        // clickListener != null && item != null
        boolean clickListenerItemNull = false;



        // Both references must be non-null, otherwise the click does nothing; for example, a row
        // clicked before any listener is set is ignored.
        clickListenerItemNull = (clickListener != null) && (item != null);
        if (clickListenerItemNull) {


            // Passes the item's id and content type to the adapter listener rather than the item
            // itself.
            clickListener.onItemClicked(item.getId(), item.getContentType());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
