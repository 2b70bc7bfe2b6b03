/*
 * Gives typed access to the sixteen child views of a resort season ranking card rooted at a
 * MaterialCardView. Its views are those of the all-resorts card plus a logo ImageView and a resort
 * name TextView, with flDescriptionContainer typed as a LinearLayout. Inflation passes the new
 * card to bind, which checks each id in alphabetical order. bind returns a complete binding or
 * throws an exception naming the first missing id.
 */
package cc.belbero.skilineuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.belbero.skilineuikit.R;

import com.google.android.material.card.MaterialCardView;

public final class ListItemSeasonTopResortBinding implements ViewBinding {
    /**
     * Exposed through getRoot with its MaterialCardView type, so callers can use card methods on
     * it without a cast.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ConstraintLayout clContainer;

    /**
     * Declared as LinearLayout here but as FrameLayout under the same name in
     * ListItemSeasonTopAllBinding. The lookup in bind returns the type of this variable, so the
     * layout's view at this id must be a LinearLayout.
     */
    @NonNull
    public final LinearLayout flDescriptionContainer;

    @NonNull
    public final Guideline glBottom;

    @NonNull
    public final Guideline glEnd;

    @NonNull
    public final Guideline glStart;

    @NonNull
    public final Guideline glTop;

    /**
     * Fields present in this binding and absent from the all-resorts one. bind requires both, so
     * this layout cannot drop them to reuse the other card's structure.
     */
    @NonNull
    public final ImageView ivResortLogo;

    @NonNull
    public final LinearLayout llDescriptionBackground;

    @NonNull
    public final TextView tvAppeal;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvDifference;

    @NonNull
    public final TextView tvPlace;

    @NonNull
    public final TextView tvResortName;

    @NonNull
    public final TextView tvSeason;

    @NonNull
    public final TextView tvValue;

    @NonNull
    public final View vSeparator;

    /**
     * Private, with bind as its only caller. Of the sixteen child parameters, seven are TextViews,
     * four are Guidelines and two are LinearLayouts. Any reordering here must be mirrored exactly
     * in bind's call.
     */
    private ListItemSeasonTopResortBinding(@NonNull MaterialCardView rootView,
            @NonNull ConstraintLayout clContainer, @NonNull LinearLayout flDescriptionContainer,
            @NonNull Guideline glBottom, @NonNull Guideline glEnd, @NonNull Guideline glStart,
            @NonNull Guideline glTop, @NonNull ImageView ivResortLogo,
            @NonNull LinearLayout llDescriptionBackground, @NonNull TextView tvAppeal,
            @NonNull TextView tvDescription, @NonNull TextView tvDifference,
            @NonNull TextView tvPlace, @NonNull TextView tvResortName, @NonNull TextView tvSeason,
            @NonNull TextView tvValue, @NonNull View vSeparator) {
        this.rootView = rootView;
        this.clContainer = clContainer;
        this.flDescriptionContainer = flDescriptionContainer;
        this.glBottom = glBottom;
        this.glEnd = glEnd;
        this.glStart = glStart;
        this.glTop = glTop;
        this.ivResortLogo = ivResortLogo;
        this.llDescriptionBackground = llDescriptionBackground;
        this.tvAppeal = tvAppeal;
        this.tvDescription = tvDescription;
        this.tvDifference = tvDifference;
        this.tvPlace = tvPlace;
        this.tvResortName = tvResortName;
        this.tvSeason = tvSeason;
        this.tvValue = tvValue;
        this.vSeparator = vSeparator;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemSeasonTopResortBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the card's root layout parameters from XML are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemSeasonTopResortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The last argument stays false so that inflate returns the card itself. Attaching, when
        // requested, is a separate addView on the parent.
        View root = inflater.inflate(R.layout.list_item_season_top_resort, parent, false);
        // With this flag set, the parent must not be null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up all sixteen children under rootView and constructs the binding. The first absent id
     * ends the search.
     */
    @NonNull
    public static ListItemSeasonTopResortBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so that its last value, the failing id, is still
        // available after a break.
        int id;
        // Any null lookup breaks out here. Only a complete set of views reaches the return inside.
        missingId: {
            id = R.id.clContainer;
            ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
            if (clContainer == null) {
                break missingId;
            }

            id = R.id.flDescriptionContainer;
            LinearLayout flDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
            if (flDescriptionContainer == null) {
                break missingId;
            }

            id = R.id.glBottom;
            Guideline glBottom = ViewBindings.findChildViewById(rootView, id);
            if (glBottom == null) {
                break missingId;
            }

            id = R.id.glEnd;
            Guideline glEnd = ViewBindings.findChildViewById(rootView, id);
            if (glEnd == null) {
                break missingId;
            }

            id = R.id.glStart;
            Guideline glStart = ViewBindings.findChildViewById(rootView, id);
            if (glStart == null) {
                break missingId;
            }

            id = R.id.glTop;
            Guideline glTop = ViewBindings.findChildViewById(rootView, id);
            if (glTop == null) {
                break missingId;
            }

            // Checked after the four guidelines and before llDescriptionBackground, following the
            // alphabetical order of the ids. If this view and tvResortName were both absent, only
            // this one would be reported.
            id = R.id.ivResortLogo;
            ImageView ivResortLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivResortLogo == null) {
                break missingId;
            }

            id = R.id.llDescriptionBackground;
            LinearLayout llDescriptionBackground = ViewBindings.findChildViewById(rootView, id);
            if (llDescriptionBackground == null) {
                break missingId;
            }

            id = R.id.tvAppeal;
            TextView tvAppeal = ViewBindings.findChildViewById(rootView, id);
            if (tvAppeal == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvDifference;
            TextView tvDifference = ViewBindings.findChildViewById(rootView, id);
            if (tvDifference == null) {
                break missingId;
            }

            id = R.id.tvPlace;
            TextView tvPlace = ViewBindings.findChildViewById(rootView, id);
            if (tvPlace == null) {
                break missingId;
            }

            id = R.id.tvResortName;
            TextView tvResortName = ViewBindings.findChildViewById(rootView, id);
            if (tvResortName == null) {
                break missingId;
            }

            id = R.id.tvSeason;
            TextView tvSeason = ViewBindings.findChildViewById(rootView, id);
            if (tvSeason == null) {
                break missingId;
            }

            id = R.id.tvValue;
            TextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            id = R.id.vSeparator;
            View vSeparator = ViewBindings.findChildViewById(rootView, id);
            if (vSeparator == null) {
                break missingId;
            }

            // Throws ClassCastException when the root view is not a MaterialCardView.
            return new ListItemSeasonTopResortBinding((MaterialCardView) rootView, clContainer,
                    flDescriptionContainer, glBottom, glEnd, glStart, glTop, ivResortLogo,
                    llDescriptionBackground, tvAppeal, tvDescription, tvDifference, tvPlace,
                    tvResortName, tvSeason, tvValue, vSeparator);
        }
        // Resolves the numeric id into a readable resource name for the message, so a missing view
        // can be identified by name.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so no caller ever holds a binding with a missing
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
