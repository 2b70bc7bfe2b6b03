/*
 * Holds direct references to the root and nineteen child views of the viewholder_feed_user_profile
 * layout, with no data binding. inflate creates the layout and hands it to bind, which looks up
 * each view by id under the given root. bind requires every listed view to be present and the root
 * to be a ConstraintLayout. Because the private constructor is reached only through bind, every
 * instance has all fields non-null. A missing view stops binding at the first absent id and fails
 * with a NullPointerException naming that resource.
 */
package cc.belbero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.belbero.android.R;

import com.meltero.ada.destinationbaseui.widget.UserIconView;

public final class ViewholderFeedUserProfileBinding implements ViewBinding {

    /**
     * Kept private and exposed only through getRoot; it is the same view passed to bind, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button buttonFollow;

    @NonNull
    public final Button buttonShare;

    @NonNull
    public final Button buttonUnfollow;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final CardView cvCountry;

    @NonNull
    public final FrameLayout flShareFollowButton;

    @NonNull
    public final LinearLayout flStatistics;

    @NonNull
    public final TextView followerCount;

    @NonNull
    public final TextView followerLabel;

    @NonNull
    public final TextView followingCount;

    @NonNull
    public final TextView followingLabel;

    @NonNull
    public final ImageView imageViewCountry;

    @NonNull
    public final TextView name;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView skiingDays;

    @NonNull
    public final TextView subName;

    @NonNull
    public final UserIconView uivAccount;

    /**
     * Typed as a plain View, so whatever view carries this id is accepted.
     */
    @NonNull
    public final View vDivider;

    @NonNull
    public final TextView verticalMeters;

    /**
     * Only stores references. All lookups and checks happen in bind, so no instance can be built
     * around a partial view tree.
     */
    private ViewholderFeedUserProfileBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button buttonFollow, @NonNull Button buttonShare,
            @NonNull Button buttonUnfollow, @NonNull CardView cardView,
            @NonNull CardView cvCountry, @NonNull FrameLayout flShareFollowButton,
            @NonNull LinearLayout flStatistics, @NonNull TextView followerCount,
            @NonNull TextView followerLabel, @NonNull TextView followingCount,
            @NonNull TextView followingLabel, @NonNull ImageView imageViewCountry,
            @NonNull TextView name, @NonNull ProgressBar progressBar,
            @NonNull TextView skiingDays, @NonNull TextView subName,
            @NonNull UserIconView uivAccount, @NonNull View vDivider,
            @NonNull TextView verticalMeters) {
        this.rootView = rootView;
        this.buttonFollow = buttonFollow;
        this.buttonShare = buttonShare;
        this.buttonUnfollow = buttonUnfollow;
        this.cardView = cardView;
        this.cvCountry = cvCountry;
        this.flShareFollowButton = flShareFollowButton;
        this.flStatistics = flStatistics;
        this.followerCount = followerCount;
        this.followerLabel = followerLabel;
        this.followingCount = followingCount;
        this.followingLabel = followingLabel;
        this.imageViewCountry = imageViewCountry;
        this.name = name;
        this.progressBar = progressBar;
        this.skiingDays = skiingDays;
        this.subName = subName;
        this.uivAccount = uivAccount;
        this.vDivider = vDivider;
        this.verticalMeters = verticalMeters;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewholderFeedUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller must add the returned root to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderFeedUserProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the returned view is the layout root itself
        // and the parent serves only for layout params. Attaching is then done by hand, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.viewholder_feed_user_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewholderFeedUserProfileBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup so that after a break it still holds the id that was
        // not found.
        int id;
        // The labeled block gives a single exit: any missing view breaks out to the error path
        // below, and only a full set reaches the constructor. Lookups run in field order, so the
        // first missing one is reported. For example, if both name and vDivider are absent, the
        // error names name.
        missingId: {
            id = R.id.buttonFollow;
            // findChildViewById searches the views below rootView and gives null when none has
            // this id.
            Button buttonFollow = ViewBindings.findChildViewById(rootView, id);
            if (buttonFollow == null) {
                break missingId;
            }

            id = R.id.buttonShare;
            Button buttonShare = ViewBindings.findChildViewById(rootView, id);
            if (buttonShare == null) {
                break missingId;
            }

            id = R.id.buttonUnfollow;
            Button buttonUnfollow = ViewBindings.findChildViewById(rootView, id);
            if (buttonUnfollow == null) {
                break missingId;
            }

            id = R.id.cardView;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.cvCountry;
            CardView cvCountry = ViewBindings.findChildViewById(rootView, id);
            if (cvCountry == null) {
                break missingId;
            }

            id = R.id.flShareFollowButton;
            FrameLayout flShareFollowButton = ViewBindings.findChildViewById(rootView, id);
            if (flShareFollowButton == null) {
                break missingId;
            }

            id = R.id.flStatistics;
            LinearLayout flStatistics = ViewBindings.findChildViewById(rootView, id);
            if (flStatistics == null) {
                break missingId;
            }

            id = R.id.followerCount;
            TextView followerCount = ViewBindings.findChildViewById(rootView, id);
            if (followerCount == null) {
                break missingId;
            }

            id = R.id.followerLabel;
            TextView followerLabel = ViewBindings.findChildViewById(rootView, id);
            if (followerLabel == null) {
                break missingId;
            }

            id = R.id.followingCount;
            TextView followingCount = ViewBindings.findChildViewById(rootView, id);
            if (followingCount == null) {
                break missingId;
            }

            id = R.id.followingLabel;
            TextView followingLabel = ViewBindings.findChildViewById(rootView, id);
            if (followingLabel == null) {
                break missingId;
            }

            id = R.id.imageViewCountry;
            ImageView imageViewCountry = ViewBindings.findChildViewById(rootView, id);
            if (imageViewCountry == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.skiingDays;
            TextView skiingDays = ViewBindings.findChildViewById(rootView, id);
            if (skiingDays == null) {
                break missingId;
            }

            id = R.id.subName;
            TextView subName = ViewBindings.findChildViewById(rootView, id);
            if (subName == null) {
                break missingId;
            }

            id = R.id.uiv_account;
            UserIconView uivAccount = ViewBindings.findChildViewById(rootView, id);
            if (uivAccount == null) {
                break missingId;
            }

            id = R.id.vDivider;
            View vDivider = ViewBindings.findChildViewById(rootView, id);
            if (vDivider == null) {
                break missingId;
            }

            id = R.id.verticalMeters;
            TextView verticalMeters = ViewBindings.findChildViewById(rootView, id);
            if (verticalMeters == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout, even when
            // every child was found.
            return new ViewholderFeedUserProfileBinding((ConstraintLayout) rootView, buttonFollow,
                    buttonShare, buttonUnfollow, cardView, cvCountry, flShareFollowButton,
                    flStatistics, followerCount, followerLabel, followingCount, followingLabel,
                    imageViewCountry, name, progressBar, skiingDays, subName, uivAccount, vDivider,
                    verticalMeters);
        }
        // Turns the numeric id into its resource name, so the message shows the id as written in
        // the layout rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
