/*
 * Declares the typed binding for the viewholder_competition_header layout. It exposes an image
 * view and title and subtitle text views as public fields, plus a bindable
 * CompetitionHeaderViewHolder and CompetitionHeaderViewHolderViewModel. Their setters are abstract
 * and left to a subclass, and the getters return the stored fields. The static inflate and bind
 * overloads give ViewDataBinding this layout id, cast what it returns and fall back to
 * DataBindingUtil's default component.
 */
package cc.belbero.skilineuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewholderCompetitionHeaderBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.TextView textViewSubTitle;
    @NonNull
    public final android.widget.TextView textViewTitle;
    @Bindable
    protected cc.belbero.skilineuikit.screens.competions.CompetitionHeaderViewHolder mHolder;
    @Bindable
    protected cc.belbero.skilineuikit.screens.competions.CompetitionHeaderViewHolderViewModel mViewModel;

    /**
     * The views arrive already looked up and are stored once. _localFieldCount is passed through
     * for any observed fields.
     */
    protected ViewholderCompetitionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView, android.widget.TextView textViewSubTitle
        , android.widget.TextView textViewTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.textViewSubTitle = textViewSubTitle;
        this.textViewTitle = textViewTitle;
    }
    /**
     * Abstract; only an implementation writes mHolder, and getHolder returns whatever it last
     * stored.
     */
    public abstract void setHolder(@Nullable cc.belbero.skilineuikit.screens.competions.CompetitionHeaderViewHolder Holder);
    @Nullable
    public cc.belbero.skilineuikit.screens.competions.CompetitionHeaderViewHolder getHolder() {
        return mHolder;
    }
    public abstract void setViewModel(@Nullable cc.belbero.skilineuikit.screens.competions.CompetitionHeaderViewHolderViewModel ViewModel);
    @Nullable
    public cc.belbero.skilineuikit.screens.competions.CompetitionHeaderViewHolderViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ViewholderCompetitionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewholderCompetitionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root supplies layout parameters only and the view is not
        // added to it.
        return (ViewholderCompetitionHeaderBinding) ViewDataBinding.inflateInternal(inflater, cc.belbero.skilineuikit.R.layout.viewholder_competition_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewholderCompetitionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewholderCompetitionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent, the root view gets no container layout parameters.
        return (ViewholderCompetitionHeaderBinding) ViewDataBinding.inflateInternal(inflater, cc.belbero.skilineuikit.R.layout.viewholder_competition_header, null, false, bindingComponent);
    }
    public static ViewholderCompetitionHeaderBinding bind(@NonNull android.view.View view) {
        // Binds an existing view using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewholderCompetitionHeaderBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast assumes the view is the root of viewholder_competition_header.
        return (ViewholderCompetitionHeaderBinding) bind(bindingComponent, view, cc.belbero.skilineuikit.R.layout.viewholder_competition_header);
    }
}
