/*
 * Declares the typed binding for the saved-list content item. Static inflate and bind methods
 * create it for the item_saved_list layout. It exposes the card, image and title views together
 * with two bindable variables, a ContentItem and the adapter click listener. The simple overloads
 * pass DataBindingUtil's default component to the deprecated Object-typed variants that perform
 * the work. The setters are abstract; the protected fields hold what a subclass stores so the
 * getters can return it.
 */
package com.meltero.ada.destinationprofileui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationprofileui.screens.savedlist.SavedListAdapter;
import com.meltero.ada.destinationwidgetsui.widget.content.GridItem;

public abstract class ItemSavedListBinding extends ViewDataBinding {

    @NonNull
    public static ItemSavedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attaching to root follows LayoutInflater rules.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object and is used by the DataBindingUtil's static
     * methods to avoid reference dependency on DataBindingComponent implementation.
     */
    @Deprecated
    @NonNull
    public static ItemSavedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_saved_list and returns its binding. The cast relies on
        // that layout producing this type.
        return (ItemSavedListBinding) ViewDataBinding.<ItemSavedListBinding>inflateInternal(inflater, com.meltero.ada.destinationprofileui.R.layout.item_saved_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSavedListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object and is used by the DataBindingUtil's static
     * methods to avoid reference dependency on DataBindingComponent implementation.
     */
    @Deprecated
    @NonNull
    public static ItemSavedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and no attaching, so the caller must place the returned root view.
        return (ItemSavedListBinding) ViewDataBinding.<ItemSavedListBinding>inflateInternal(inflater, com.meltero.ada.destinationprofileui.R.layout.item_saved_list, null, false, component);
    }
    public static ItemSavedListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object and is used by the DataBindingUtil's static
     * methods to avoid reference dependency on DataBindingComponent implementation.
     */
    @Deprecated
    public static ItemSavedListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated item_saved_list layout.
        return (ItemSavedListBinding)bind(component, view, com.meltero.ada.destinationprofileui.R.layout.item_saved_list);
    }

    @NonNull
    public final androidx.cardview.widget.CardView itemSavedListCard;
    @NonNull
    public final android.widget.ImageView itemSavedListImage;
    @NonNull
    public final android.widget.TextView itemSavedListTitle;
    /**
     * Null until setItem runs; getItem returns it.
     */
    @Nullable
    @Bindable
    protected GridItem.ContentItem mItem;
    /**
     * May remain null; setClickListener stores it and getClickListener returns it.
     */
    @Nullable
    @Bindable
    protected SavedListAdapter.AdapterListener mClickListener;

    protected ItemSavedListBinding(@Nullable Object bindingComponent, @NonNull View root_, int localFieldCount
        , androidx.cardview.widget.CardView itemSavedListCard
        , android.widget.ImageView itemSavedListImage
        , android.widget.TextView itemSavedListTitle
        ) {
        // The view references are set once here and are final.
        super(bindingComponent, root_, localFieldCount);
        this.itemSavedListCard = itemSavedListCard;
        this.itemSavedListImage = itemSavedListImage;
        this.itemSavedListTitle = itemSavedListTitle;
    }

    /**
     * getItem reads mItem, so an implementation must store the item there for the getter to see
     * it.
     */
    public abstract void setItem(@Nullable GridItem.ContentItem item);
    @Nullable
    public GridItem.ContentItem getItem() {
        return mItem;
    }
    public abstract void setClickListener(@Nullable SavedListAdapter.AdapterListener clickListener);
    @Nullable
    public SavedListAdapter.AdapterListener getClickListener() {
        return mClickListener;
    }

}
