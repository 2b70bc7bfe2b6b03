/*
 * Declares the typed binding for the viewholder_competition layout. It exposes a guideline, an
 * image, a linear layout and two text views as public fields, plus a bindable
 * CompetitionViewHolder whose setter a subclass implements. The static inflate and bind methods
 * pass the layout id to ViewDataBinding and cast the result to this type. They use
 * DataBindingUtil's default component unless one is supplied.
 */
package cc.belbero.skilineuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewholderCompetitionBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineHorizontal50;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.LinearLayout linearLayout;
    @NonNull
    public final android.widget.TextView textViewSubTitle;
    @NonNull
    public final android.widget.TextView textViewTitle;
    @Bindable
    protected cc.belbero.skilineuikit.screens.competions.CompetitionViewHolder mHolder;

    /**
     * The views arrive already resolved and are fixed for the life of the binding.
     * _localFieldCount is passed through for any observed fields.
     */
    protected ViewholderCompetitionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline guidelineHorizontal50, android.widget.ImageView imageView
        , android.widget.LinearLayout linearLayout, android.widget.TextView textViewSubTitle
        , android.widget.TextView textViewTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guidelineHorizontal50 = guidelineHorizontal50;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.textViewSubTitle = textViewSubTitle;
        this.textViewTitle = textViewTitle;
    }
    public abstract void setHolder(@Nullable cc.belbero.skilineuikit.screens.competions.CompetitionViewHolder Holder);
    @Nullable
    public cc.belbero.skilineuikit.screens.competions.CompetitionViewHolder getHolder() {
        return mHolder;
    }

    @NonNull
    public static ViewholderCompetitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewholderCompetitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root is used only for layout parameters and the view is not
        // added to it.
        return (ViewholderCompetitionBinding) ViewDataBinding.inflateInternal(inflater, cc.belbero.skilineuikit.R.layout.viewholder_competition, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewholderCompetitionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewholderCompetitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent means the root view gets no container layout parameters.
        return (ViewholderCompetitionBinding) ViewDataBinding.inflateInternal(inflater, cc.belbero.skilineuikit.R.layout.viewholder_competition, null, false, bindingComponent);
    }
    public static ViewholderCompetitionBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewholderCompetitionBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds an existing view instead of inflating one. The cast assumes the view is the root
        // of viewholder_competition.
        return (ViewholderCompetitionBinding) bind(bindingComponent, view, cc.belbero.skilineuikit.R.layout.viewholder_competition);
    }
}
