/*
 * Gives typed access to the two children of a single-line selectable row, an ImageView and a
 * TextView, under a ConstraintLayout root. Inflation hands the row to bind, which returns a
 * binding only when both ids are found.
 */
package cc.belbero.skilineuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.belbero.skilineuikit.R;

public final class ListItemSimpleTextSelectBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivSelected;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only bind calls this constructor, so both children are never null.
     */
    private ListItemSimpleTextSelectBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivSelected, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivSelected = ivSelected;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemSimpleTextSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemSimpleTextSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters, so the returned view is the row itself.
        // Attaching is done by addView when requested.
        View root = inflater.inflate(R.layout.list_item_simple_text_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemSimpleTextSelectBinding bind(@NonNull View rootView) {
        int id;
        // ivSelected is checked before tvTitle, so if both are missing the exception names
        // ivSelected. The id variable keeps the failing id for the message after the block.
        missingId: {
            id = R.id.ivSelected;
            ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
            if (ivSelected == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new ListItemSimpleTextSelectBinding((ConstraintLayout) rootView, ivSelected,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
