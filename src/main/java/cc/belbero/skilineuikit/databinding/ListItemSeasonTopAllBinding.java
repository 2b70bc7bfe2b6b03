/*
 * Gives typed access to the fourteen child views of a season ranking card, whose root is a
 * MaterialCardView. Both inflate methods create the view tree and pass it to bind. bind resolves
 * every id in alphabetical order and either returns a binding holding them all or throws an
 * exception naming the first id it could not find. After construction the binding only hands out
 * the references it was given.
 */
package cc.belbero.skilineuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class ListItemSeasonTopAllBinding implements ViewBinding {
    /**
     * Typed as MaterialCardView because bind casts the root it receives to that type. getRoot
     * returns this same object.
     */
    @NonNull
    private final MaterialCardView rootView;

    /**
     * A descendant of the card, separate from the root. Content views are looked up in the whole
     * tree under the card, not only inside this container.
     */
    @NonNull
    public final ConstraintLayout clContainer;

    /**
     * A FrameLayout in this binding. The same field name is a LinearLayout in the resort variant,
     * so code shared between the two cannot assume one type.
     */
    @NonNull
    public final FrameLayout flDescriptionContainer;

    /**
     * The four Guideline fields are layout helpers, but bind requires each of them. A layout that
     * drops one fails to bind even if nothing visible depends on it.
     */
    @NonNull
    public final Guideline glBottom;

    @NonNull
    public final Guideline glEnd;

    @NonNull
    public final Guideline glStart;

    @NonNull
    public final Guideline glTop;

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
    public final TextView tvSeason;

    @NonNull
    public final TextView tvValue;

    @NonNull
    public final View vSeparator;

    /**
     * Only bind calls this constructor. Six of the parameters are TextViews, so the argument order
     * in bind's call must match this list or fields get the wrong views without any compile error.
     */
    private ListItemSeasonTopAllBinding(@NonNull MaterialCardView rootView,
            @NonNull ConstraintLayout clContainer, @NonNull FrameLayout flDescriptionContainer,
            @NonNull Guideline glBottom, @NonNull Guideline glEnd, @NonNull Guideline glStart,
            @NonNull Guideline glTop, @NonNull LinearLayout llDescriptionBackground,
            @NonNull TextView tvAppeal, @NonNull TextView tvDescription,
            @NonNull TextView tvDifference, @NonNull TextView tvPlace, @NonNull TextView tvSeason,
            @NonNull TextView tvValue, @NonNull View vSeparator) {
        this.rootView = rootView;
        this.clContainer = clContainer;
        this.flDescriptionContainer = flDescriptionContainer;
        this.glBottom = glBottom;
        this.glEnd = glEnd;
        this.glStart = glStart;
        this.glTop = glTop;
        this.llDescriptionBackground = llDescriptionBackground;
        this.tvAppeal = tvAppeal;
        this.tvDescription = tvDescription;
        this.tvDifference = tvDifference;
        this.tvPlace = tvPlace;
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
    public static ListItemSeasonTopAllBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the card's XML layout parameters are not applied to it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemSeasonTopAllBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout parameters. Attaching is left to addView below, so
        // that the inflated card, not the parent, is what bind receives.
        View root = inflater.inflate(R.layout.list_item_season_top_all, parent, false);
        // A true value requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemSeasonTopAllBinding bind(@NonNull View rootView) {
        // Lives outside the labeled block so that after a break it names the lookup that failed.
        int id;
        missingId: {
            // Order decides which id is reported: with both glTop and tvValue missing, only glTop
            // appears in the message, because it is checked first.
            id = R.id.clContainer;
            ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
            if (clContainer == null) {
                break missingId;
            }

            id = R.id.flDescriptionContainer;
            FrameLayout flDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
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

            // Reached only when all fourteen lookups succeeded. The cast throws ClassCastException
            // if the root is not a MaterialCardView.
            return new ListItemSeasonTopAllBinding((MaterialCardView) rootView, clContainer,
                    flDescriptionContainer, glBottom, glEnd, glStart, glTop, llDescriptionBackground,
                    tvAppeal, tvDescription, tvDifference, tvPlace, tvSeason, tvValue, vSeparator);
        }
        // Converts the failing numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
