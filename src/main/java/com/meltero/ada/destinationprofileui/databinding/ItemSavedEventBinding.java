/*
 * Declares the typed binding for the saved-event list item. Static inflate and bind methods create
 * it for the item_saved_event layout. It exposes six views plus two bindable variables, the event
 * grid item and the adapter click listener. The plain inflate and bind overloads pass
 * DataBindingUtil's default component to the deprecated Object-typed variants, which do the actual
 * inflation or binding. Setting the variables is left to a concrete subclass; this class stores
 * them for the getters.
 */
package com.meltero.ada.destinationprofileui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationprofileui.screens.savedlist.SavedListAdapter;
import com.meltero.ada.destinationwidgetsui.widget.content.GridItem;

public abstract class ItemSavedEventBinding extends ViewDataBinding {

    @NonNull
    public static ItemSavedEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. attachToRoot follows LayoutInflater rules, so with
        // true the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object and is used by the DataBindingUtil's static
     * methods to avoid reference dependency on DataBindingComponent implementation.
     */
    @Deprecated
    @NonNull
    public static ItemSavedEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and builds its binding. The cast relies on
        // item_saved_event resolving to this binding type.
        return (ItemSavedEventBinding) ViewDataBinding.<ItemSavedEventBinding>inflateInternal(inflater, com.meltero.ada.destinationprofileui.R.layout.item_saved_event, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSavedEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object and is used by the DataBindingUtil's static
     * methods to avoid reference dependency on DataBindingComponent implementation.
     */
    @Deprecated
    @NonNull
    public static ItemSavedEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller must add the returned root view
        // to a hierarchy itself.
        return (ItemSavedEventBinding) ViewDataBinding.<ItemSavedEventBinding>inflateInternal(inflater, com.meltero.ada.destinationprofileui.R.layout.item_saved_event, null, false, component);
    }
    public static ItemSavedEventBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object and is used by the DataBindingUtil's static
     * methods to avoid reference dependency on DataBindingComponent implementation.
     */
    @Deprecated
    public static ItemSavedEventBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view, which must be the root of an item_saved_event layout.
        return (ItemSavedEventBinding)bind(component, view, com.meltero.ada.destinationprofileui.R.layout.item_saved_event);
    }

    @NonNull
    public final AppCompatTextView day;
    @NonNull
    public final CardView itemSavedListCard;
    @NonNull
    public final ImageView itemSavedListImage;
    @NonNull
    public final TextView itemSavedListTitle;
    @NonNull
    public final AppCompatTextView month;
    @NonNull
    public final View vBg;
    /**
     * Holds the last item passed to setItem; it is null until one is set.
     */
    @Nullable
    @Bindable
    protected GridItem.EventGridItem mItem;
    /**
     * Holds the listener used for row clicks; it is stored by setClickListener and may stay null.
     */
    @Nullable
    @Bindable
    protected SavedListAdapter.AdapterListener mClickListener;

    protected ItemSavedEventBinding(@Nullable Object bindingComponent, @NonNull View root_, int localFieldCount
        , AppCompatTextView day
        , CardView itemSavedListCard
        , ImageView itemSavedListImage
        , TextView itemSavedListTitle
        , AppCompatTextView month
        , View vBg
        ) {
        // Stores the view references once; the fields are final and are not reassigned.
        super(bindingComponent, root_, localFieldCount);
        this.day = day;
        this.itemSavedListCard = itemSavedListCard;
        this.itemSavedListImage = itemSavedListImage;
        this.itemSavedListTitle = itemSavedListTitle;
        this.month = month;
        this.vBg = vBg;
    }

    /**
     * getItem returns mItem, so an implementation has to write the item there for the getter to
     * see it.
     */
    public abstract void setItem(@Nullable GridItem.EventGridItem item);
    @Nullable
    public GridItem.EventGridItem getItem() {
        return mItem;
    }
    public abstract void setClickListener(@Nullable SavedListAdapter.AdapterListener clickListener);
    @Nullable
    public SavedListAdapter.AdapterListener getClickListener() {
        return mClickListener;
    }

}
