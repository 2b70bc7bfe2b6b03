/*
 * Declares the typed binding for view_gallery_with_like: a guideline, a gallery view, a save card
 * and a bindable, nullable isLiked flag. The static inflate and bind methods create instances
 * through the data binding runtime for this layout id, and a concrete subclass implements
 * setIsLiked. Overloads without a component argument pass DataBindingUtil's default component to
 * the deprecated overloads that take one.
 */
package com.meltero.ada.destinationscreens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationscreens.R;
import com.meltero.ada.destinationwidgetsui.views.BigGalleryView;

public abstract class ViewGalleryWithLikeBinding extends ViewDataBinding {
    @NonNull
    public final Guideline coverImageGuide;

    @NonNull
    public final BigGalleryView gallery;

    @NonNull
    public final CardView imageViewSave;

    /**
     * Holds the value last given to setIsLiked; it may be null, and this class never unboxes it.
     */
    @Bindable
    protected Boolean mIsLiked;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks, and
     * the three views come from the subclass's mapped bindings.
     */
    protected ViewGalleryWithLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Guideline coverImageGuide, BigGalleryView gallery, CardView imageViewSave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImageGuide = coverImageGuide;
        this.gallery = gallery;
        this.imageViewSave = imageViewSave;
    }

    public abstract void setIsLiked(@Nullable Boolean isLiked);

    @Nullable
    public Boolean getIsLiked() {
        return mIsLiked;
    }

    @NonNull
    public static ViewGalleryWithLikeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component so both paths share one inflation call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewGalleryWithLikeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.view_gallery_with_like under root, honoring
        // attachToRoot, and returns the binding created for that layout.
        return ViewDataBinding.<ViewGalleryWithLikeBinding>inflateInternal(inflater, R.layout.view_gallery_with_like, root, attachToRoot, component);
    }

    @NonNull
    public static ViewGalleryWithLikeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewGalleryWithLikeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same inflation with no parent and no attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<ViewGalleryWithLikeBinding>inflateInternal(inflater, R.layout.view_gallery_with_like, null, false, component);
    }

    @NonNull
    public static ViewGalleryWithLikeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewGalleryWithLikeBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind resolves the binding by layout id; the cast holds only if view was
        // inflated from view_gallery_with_like.
        return (ViewGalleryWithLikeBinding)bind(component, view, R.layout.view_gallery_with_like);
    }
}
