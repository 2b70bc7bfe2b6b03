/*
 * Gives typed access to the twenty child views of one inflated season-statistics row, with its
 * ConstraintLayout root. Both inflate methods end in bind, and a view inflated elsewhere can go
 * straight to bind. bind looks up each child by resource id in a fixed order and stops at the
 * first one that is absent, throwing an exception that names that id. Only when every lookup
 * succeeds does it call the private constructor, so a binding either holds all twenty views or
 * does not exist.
 */
package cc.belbero.skilineuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.belbero.skilineuikit.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class ListItemSeasonInNumbersBinding implements ViewBinding {
    /**
     * Private and reached through getRoot. Its static type is ConstraintLayout because bind casts
     * the root it receives to that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The two Barrier fields are ConstraintLayout helpers rather than visible content, but bind
     * still requires them, so a layout without either id fails to bind.
     */
    @NonNull
    public final Barrier brFirstRowEnd;

    @NonNull
    public final Barrier brSecondRowEnd;

    /**
     * The image, label, value and plain View fields form four sets that share a stem:
     * DownhillDist, LiftRides, SkiingDays and VerticalMeters. Keeping a set complete means a
     * field, a constructor parameter and a lookup in bind for each of its members.
     */
    @NonNull
    public final ShapeableImageView sivDownhillDist;

    @NonNull
    public final ShapeableImageView sivLiftRides;

    @NonNull
    public final ShapeableImageView sivSkiingDays;

    @NonNull
    public final ShapeableImageView sivVerticalMeters;

    @NonNull
    public final TextView tvDownhillDistLabel;

    @NonNull
    public final TextView tvDownhillDistValue;

    @NonNull
    public final TextView tvLiftRidesLabel;

    @NonNull
    public final TextView tvLiftRidesValue;

    /**
     * Stands outside the four sets along with tvSeasonTitle. Both are looked up between the
     * LiftRides and SkiingDays text views, because bind checks ids in alphabetical order of their
     * names.
     */
    @NonNull
    public final TextView tvSeasonInNumbers;

    @NonNull
    public final TextView tvSeasonTitle;

    @NonNull
    public final TextView tvSkiingDaysLabel;

    @NonNull
    public final TextView tvSkiingDaysValue;

    @NonNull
    public final TextView tvVerticalMetersLabel;

    @NonNull
    public final TextView tvVerticalMetersValue;

    @NonNull
    public final View vwDownhillDist;

    @NonNull
    public final View vwLiftRides;

    @NonNull
    public final View vwSkiingDays;

    @NonNull
    public final View vwVerticalMeters;

    /**
     * Ten parameters are TextViews, and four each are ShapeableImageViews and Views. Swapping two
     * arguments of the same type in bind's call still compiles and wires the wrong view to a
     * field, so that call must follow this order.
     */
    private ListItemSeasonInNumbersBinding(@NonNull ConstraintLayout rootView,
            @NonNull Barrier brFirstRowEnd, @NonNull Barrier brSecondRowEnd,
            @NonNull ShapeableImageView sivDownhillDist, @NonNull ShapeableImageView sivLiftRides,
            @NonNull ShapeableImageView sivSkiingDays,
            @NonNull ShapeableImageView sivVerticalMeters, @NonNull TextView tvDownhillDistLabel,
            @NonNull TextView tvDownhillDistValue, @NonNull TextView tvLiftRidesLabel,
            @NonNull TextView tvLiftRidesValue, @NonNull TextView tvSeasonInNumbers,
            @NonNull TextView tvSeasonTitle, @NonNull TextView tvSkiingDaysLabel,
            @NonNull TextView tvSkiingDaysValue, @NonNull TextView tvVerticalMetersLabel,
            @NonNull TextView tvVerticalMetersValue, @NonNull View vwDownhillDist,
            @NonNull View vwLiftRides, @NonNull View vwSkiingDays, @NonNull View vwVerticalMeters) {
        this.rootView = rootView;
        this.brFirstRowEnd = brFirstRowEnd;
        this.brSecondRowEnd = brSecondRowEnd;
        this.sivDownhillDist = sivDownhillDist;
        this.sivLiftRides = sivLiftRides;
        this.sivSkiingDays = sivSkiingDays;
        this.sivVerticalMeters = sivVerticalMeters;
        this.tvDownhillDistLabel = tvDownhillDistLabel;
        this.tvDownhillDistValue = tvDownhillDistValue;
        this.tvLiftRidesLabel = tvLiftRidesLabel;
        this.tvLiftRidesValue = tvLiftRidesValue;
        this.tvSeasonInNumbers = tvSeasonInNumbers;
        this.tvSeasonTitle = tvSeasonTitle;
        this.tvSkiingDaysLabel = tvSkiingDaysLabel;
        this.tvSkiingDaysValue = tvSkiingDaysValue;
        this.tvVerticalMetersLabel = tvVerticalMetersLabel;
        this.tvVerticalMetersValue = tvVerticalMetersValue;
        this.vwDownhillDist = vwDownhillDist;
        this.vwLiftRides = vwLiftRides;
        this.vwSkiingDays = vwSkiingDays;
        this.vwVerticalMeters = vwVerticalMeters;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's XML layout parameters are not applied. Use the
     * three-argument form when the row's own size attributes matter.
     */
    @NonNull
    public static ListItemSeasonInNumbersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemSeasonInNumbersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the parent only supplies layout parameters. Passing
        // true would make inflate return the parent instead of the row, and bind would then search
        // and cast the wrong view.
        View root = inflater.inflate(R.layout.list_item_season_in_numbers, parent, false);
        // When this is true the parent must be non-null, because addView is called on it. The row
        // is appended as the parent's last child.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemSeasonInNumbersBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id of the
        // lookup that failed.
        int id;
        // A failed lookup breaks out of this block, and the return at its end is the only normal
        // way out. Reaching the code after the block therefore means a view was missing.
        missingId: {
            // Each id is assigned just before its lookup, so id always matches the view last
            // tried. Example: if both tvSeasonTitle and vwLiftRides were absent, the message would
            // name only tvSeasonTitle.
            id = R.id.brFirstRowEnd;
            Barrier brFirstRowEnd = ViewBindings.findChildViewById(rootView, id);
            if (brFirstRowEnd == null) {
                break missingId;
            }

            id = R.id.brSecondRowEnd;
            Barrier brSecondRowEnd = ViewBindings.findChildViewById(rootView, id);
            if (brSecondRowEnd == null) {
                break missingId;
            }

            id = R.id.sivDownhillDist;
            ShapeableImageView sivDownhillDist = ViewBindings.findChildViewById(rootView, id);
            if (sivDownhillDist == null) {
                break missingId;
            }

            id = R.id.sivLiftRides;
            ShapeableImageView sivLiftRides = ViewBindings.findChildViewById(rootView, id);
            if (sivLiftRides == null) {
                break missingId;
            }

            id = R.id.sivSkiingDays;
            ShapeableImageView sivSkiingDays = ViewBindings.findChildViewById(rootView, id);
            if (sivSkiingDays == null) {
                break missingId;
            }

            id = R.id.sivVerticalMeters;
            ShapeableImageView sivVerticalMeters = ViewBindings.findChildViewById(rootView, id);
            if (sivVerticalMeters == null) {
                break missingId;
            }

            id = R.id.tvDownhillDistLabel;
            TextView tvDownhillDistLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvDownhillDistLabel == null) {
                break missingId;
            }

            id = R.id.tvDownhillDistValue;
            TextView tvDownhillDistValue = ViewBindings.findChildViewById(rootView, id);
            if (tvDownhillDistValue == null) {
                break missingId;
            }

            id = R.id.tvLiftRidesLabel;
            TextView tvLiftRidesLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLiftRidesLabel == null) {
                break missingId;
            }

            id = R.id.tvLiftRidesValue;
            TextView tvLiftRidesValue = ViewBindings.findChildViewById(rootView, id);
            if (tvLiftRidesValue == null) {
                break missingId;
            }

            id = R.id.tvSeasonInNumbers;
            TextView tvSeasonInNumbers = ViewBindings.findChildViewById(rootView, id);
            if (tvSeasonInNumbers == null) {
                break missingId;
            }

            id = R.id.tvSeasonTitle;
            TextView tvSeasonTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSeasonTitle == null) {
                break missingId;
            }

            id = R.id.tvSkiingDaysLabel;
            TextView tvSkiingDaysLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvSkiingDaysLabel == null) {
                break missingId;
            }

            id = R.id.tvSkiingDaysValue;
            TextView tvSkiingDaysValue = ViewBindings.findChildViewById(rootView, id);
            if (tvSkiingDaysValue == null) {
                break missingId;
            }

            id = R.id.tvVerticalMetersLabel;
            TextView tvVerticalMetersLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvVerticalMetersLabel == null) {
                break missingId;
            }

            id = R.id.tvVerticalMetersValue;
            TextView tvVerticalMetersValue = ViewBindings.findChildViewById(rootView, id);
            if (tvVerticalMetersValue == null) {
                break missingId;
            }

            id = R.id.vwDownhillDist;
            View vwDownhillDist = ViewBindings.findChildViewById(rootView, id);
            if (vwDownhillDist == null) {
                break missingId;
            }

            id = R.id.vwLiftRides;
            View vwLiftRides = ViewBindings.findChildViewById(rootView, id);
            if (vwLiftRides == null) {
                break missingId;
            }

            id = R.id.vwSkiingDays;
            View vwSkiingDays = ViewBindings.findChildViewById(rootView, id);
            if (vwSkiingDays == null) {
                break missingId;
            }

            id = R.id.vwVerticalMeters;
            View vwVerticalMeters = ViewBindings.findChildViewById(rootView, id);
            if (vwVerticalMeters == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a ConstraintLayout, even after all
            // lookups succeeded.
            return new ListItemSeasonInNumbersBinding((ConstraintLayout) rootView, brFirstRowEnd,
                    brSecondRowEnd, sivDownhillDist, sivLiftRides, sivSkiingDays, sivVerticalMeters,
                    tvDownhillDistLabel, tvDownhillDistValue, tvLiftRidesLabel, tvLiftRidesValue,
                    tvSeasonInNumbers, tvSeasonTitle, tvSkiingDaysLabel, tvSkiingDaysValue,
                    tvVerticalMetersLabel, tvVerticalMetersValue, vwDownhillDist, vwLiftRides,
                    vwSkiingDays, vwVerticalMeters);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message names the view rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is thrown rather than returned, so a caller never receives a partly filled
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
