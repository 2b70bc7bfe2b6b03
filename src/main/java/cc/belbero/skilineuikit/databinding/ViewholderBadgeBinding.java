/*
 * Declares the typed binding for the viewholder_badge layout. It exposes the image view and
 * badge-count text view as public fields, plus a bindable holder and view model whose setters a
 * subclass implements. The static inflate and bind methods hand the layout id to ViewDataBinding
 * and cast the returned binding to this type. They use DataBindingUtil's default component unless
 * one is passed in.
 */
package cc.belbero.skilineuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewholderBadgeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.TextView textViewBadgeCount;
    @Bindable
    protected cc.belbero.skilineuikit.screens.competions.BadgeViewHolder mHolder;
    @Bindable
    protected cc.belbero.skilineuikit.screens.competions.BadgeViewHolderViewModel mViewModel;

    /**
     * The views arrive already looked up and are fixed for the life of the binding.
     * _localFieldCount is the number of observed fields, which is passed on to the superclass.
     */
    protected ViewholderBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView, android.widget.TextView textViewBadgeCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.textViewBadgeCount = textViewBadgeCount;
    }
    public abstract void setHolder(@Nullable cc.belbero.skilineuikit.screens.competions.BadgeViewHolder Holder);
    @Nullable
    public cc.belbero.skilineuikit.screens.competions.BadgeViewHolder getHolder() {
        return mHolder;
    }
    public abstract void setViewModel(@Nullable cc.belbero.skilineuikit.screens.competions.BadgeViewHolderViewModel ViewModel);
    @Nullable
    public cc.belbero.skilineuikit.screens.competions.BadgeViewHolderViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ViewholderBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the deprecated overload, but with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewholderBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, the inflated view is not added to root, but root can still
        // supply its layout parameters.
        return (ViewholderBadgeBinding) ViewDataBinding.inflateInternal(inflater, cc.belbero.skilineuikit.R.layout.viewholder_badge, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewholderBadgeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewholderBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent, the root view gets no layout parameters from a container.
        return (ViewholderBadgeBinding) ViewDataBinding.inflateInternal(inflater, cc.belbero.skilineuikit.R.layout.viewholder_badge, null, false, bindingComponent);
    }
    public static ViewholderBadgeBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewholderBadgeBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Wraps an already inflated view instead of inflating a new one. The cast assumes the view
        // is the root of viewholder_badge.
        return (ViewholderBadgeBinding) bind(bindingComponent, view, cc.belbero.skilineuikit.R.layout.viewholder_badge);
    }
}
