/*
 * Fills a user-profile card from a FeedUserProfileViewHolderViewModel and routes six taps back to
 * that view model. The card shows names, the country image, statistics texts, a progress bar, and
 * the follow, unfollow and share-invite-link containers. setViewModel stores the model, sets dirty
 * bit 0x2 and queues a rebind. The constructor's invalidateAll sets 0x4, which also attaches the
 * six click listeners. executeBindings reads each getter once per pass, derives the visibilities,
 * and records each boolean's branch as extra bits in its local copy of the flags. setHolder stores
 * a holder that neither the binding pass nor the click handler reads.
 */
package cc.belbero.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cc.belbero.android.R;
import cc.belbero.android.generated.callback.OnClickListener;
import cc.belbero.android.screens.feed.viewholder.FeedUserProfileViewHolder;
import cc.belbero.android.screens.feed.viewholder.FeedUserProfileViewHolderViewModel;

import com.meltero.ada.destinationbaseui.widget.UserIconView;

public class ViewholderFeedUserProfileBindingImpl extends ViewholderFeedUserProfileBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that are looked up only by id go into slots 16 to 19 of the 20-slot bindings
        // array. Slots 0 to 15 are the root and the views whose tags the constructor clears.
        sViewsWithIds.put(R.id.cardView, 16);
        sViewsWithIds.put(R.id.uiv_account, 17);
        sViewsWithIds.put(R.id.flStatistics, 18);
        sViewsWithIds.put(R.id.buttonShare, 19);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final View.OnClickListener mCallback39;
    @NonNull
    private final View.OnClickListener mCallback35;
    @NonNull
    private final View.OnClickListener mCallback36;
    @NonNull
    private final View.OnClickListener mCallback37;
    @NonNull
    private final View.OnClickListener mCallback40;
    @NonNull
    private final View.OnClickListener mCallback38;

    public ViewholderFeedUserProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ViewholderFeedUserProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts must match the parameter order of the superclass constructor. A
        // mismatch would put a view in the wrong field or fail at the cast.
        super(bindingComponent, root, 0
            , (Button) bindings[13]
            , (Button) bindings[19]
            , (Button) bindings[15]
            , (CardView) bindings[16]
            , (FrameLayout) bindings[12]
            , (FrameLayout) bindings[11]
            , (LinearLayout) bindings[18]
            , (FrameLayout) bindings[14]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (ProgressBar) bindings[1]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            , (UserIconView) bindings[17]
            , (TextView) bindings[9]
            );
        this.buttonFollow.setTag(null);
        this.buttonUnfollow.setTag(null);
        this.flFollow.setTag(null);
        this.flShareInviteLink.setTag(null);
        this.flUnfollow.setTag(null);
        this.followerCount.setTag(null);
        this.followerLabel.setTag(null);
        this.followingCount.setTag(null);
        this.followingLabel.setTag(null);
        this.imageViewCountry.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.progressBar.setTag(null);
        this.skiingDays.setTag(null);
        this.subName.setTag(null);
        this.verticalMeters.setTag(null);
        // The mapping is done, so the tags above are cleared, and the root records this binding.
        setRootTag(root);
        // listeners
        mCallback39 = new OnClickListener(this, 5);
        // Each listener's second argument is the sourceId the click handler switches on. Tracing
        // the attachments in executeBindings: 1 is followingCount, 2 followingLabel, 3
        // followerCount, 4 followerLabel, 5 buttonFollow and 6 buttonUnfollow.
        mCallback35 = new OnClickListener(this, 1);
        mCallback36 = new OnClickListener(this, 2);
        mCallback37 = new OnClickListener(this, 3);
        mCallback40 = new OnClickListener(this, 6);
        mCallback38 = new OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit. It reattaches the listeners and, because the
                // main blocks test 0x6, it also refreshes every view from the view model.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 24 selects the holder and id 53 the view model. Any other id leaves both untouched
        // and returns false.
        if (24 == variableId) {
            setHolder((FeedUserProfileViewHolder) variable);
        }
        else if (53 == variableId) {
            setViewModel((FeedUserProfileViewHolderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHolder(@Nullable FeedUserProfileViewHolder Holder) {
        // Unlike setViewModel, this sets no dirty bit and queues no rebind, because no binding
        // here reads the holder.
        this.mHolder = Holder;
    }

    @Override
    public void setViewModel(@Nullable FeedUserProfileViewHolderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 alone refreshes texts and visibilities but leaves the listeners from the
            // first full pass as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (count 0 in the constructor), so this always reports no
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setViewModel call during the
            // pass queues a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A default of 0 equals View.VISIBLE, so a visibility this pass does not compute counts as
        // visible. With a null view model, every boolean below stays false.
        int flFollowVisibility = 0;
        int flUnfollowVisibility = 0;
        int flShareInviteLinkVisibility = 0;
        int imageViewCountryVisibility = 0;
        int progressBarVisibility = 0;
        boolean booleanViewModelIsSelf = false;
        boolean booleanViewModelFollowed = false;
        java.lang.String viewModelSubName = null;
        java.lang.String viewModelCountryCode = null;
        java.lang.String viewModelFullName = null;
        java.lang.String viewModelFollowerCount = null;
        java.lang.String viewModelSkiingDays = null;
        boolean viewModelFollowed = false;
        java.lang.String viewModelFollowingCount = null;
        boolean viewModelHideCountryImage = false;
        boolean viewModelIsSelf = false;
        boolean viewModelLoading = false;
        java.lang.String viewModelVerticalMeters = null;
        java.lang.String viewModelUsername = null;
        FeedUserProfileViewHolderViewModel viewModel = mViewModel;

        // This block runs on a view-model change (0x2) or a full invalidation (0x4). With a null
        // view model the getters are skipped and every value comes from the null and false
        // defaults.
        if ((dirtyFlags & 0x6L) != 0) {


            if (viewModel != null) {
                // read viewModel.countryCode
                viewModelCountryCode = viewModel.getCountryCode();
                // read viewModel.hideCountryImage
                viewModelHideCountryImage = viewModel.getHideCountryImage();
                // read viewModel.followerCount
                viewModelFollowerCount = viewModel.getFollowerCount();
                // read viewModel.loading
                viewModelLoading = viewModel.getLoading();
                // read viewModel.isSelf
                viewModelIsSelf = viewModel.isSelf();
                // read viewModel.fullName
                viewModelFullName = viewModel.getFullName();
                // read viewModel.skiingDays
                viewModelSkiingDays = viewModel.getSkiingDays();
                // read viewModel.username
                viewModelUsername = viewModel.getUsername();
                // read viewModel.followingCount
                viewModelFollowingCount = viewModel.getFollowingCount();
                // read viewModel.verticalMeters
                viewModelVerticalMeters = viewModel.getVerticalMeters();
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if(viewModelHideCountryImage) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if(viewModelLoading) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                // Bits 0x80 and 0x2000 are set only when the profile is not the user's own. They
                // gate the next block, so on the user's own profile followed is never queried.
                if(viewModelIsSelf) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
            }
            // read viewModel.hideCountryImage ? INVISIBLE : VISIBLE
            imageViewCountryVisibility = ((viewModelHideCountryImage) ? (View.INVISIBLE) : (View.VISIBLE));
            // read viewModel.loading ? VISIBLE : GONE
            progressBarVisibility = ((viewModelLoading) ? (View.VISIBLE) : (View.GONE));
            // read !viewModel.isSelf
            booleanViewModelIsSelf = !viewModelIsSelf;
            // Example: isSelf true gives bit 0x200 and a VISIBLE share-invite-link container.
            // isSelf false gives bit 0x400 and GONE.
            if ((dirtyFlags & 0x6L) != 0) {
                if(booleanViewModelIsSelf) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // read !viewModel.isSelf ? GONE : VISIBLE
            flShareInviteLinkVisibility = ((booleanViewModelIsSelf) ? (View.GONE) : (View.VISIBLE));
            // read viewModel.username + " · " + viewModel.countryCode
            viewModelSubName = viewModelUsername + " " + "\u00b7" + " " + viewModelCountryCode;
        }
        // 0x2080 is nonzero only when the block above found isSelf false, so followed is read only
        // for other users' profiles.
        if ((dirtyFlags & 0x2080L) != 0) {


                if (viewModel != null) {
                    // read viewModel.followed
                    viewModelFollowed = viewModel.getFollowed();
                }
            // Example: followed true gives unfollow VISIBLE and follow GONE, while followed false
            // gives unfollow GONE and follow VISIBLE. For another user's profile exactly one of
            // the two containers shows.
            if ((dirtyFlags & 0x80L) != 0) {
                if(viewModelFollowed) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // unfollow is hidden for other users that are not followed
            flUnfollowVisibility = (((dirtyFlags & 0x80L) != 0 && !viewModelFollowed) ? (View.GONE) : (View.VISIBLE));
            if ((dirtyFlags & 0x2000L) != 0) {
                // read !viewModel.followed
                booleanViewModelFollowed = !viewModelFollowed;
                if(booleanViewModelFollowed) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
                // read !viewModel.followed ? VISIBLE : GONE
                flFollowVisibility = ((booleanViewModelFollowed) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // This override must come after the followed block. On the user's own profile that block
        // never ran, so both values still hold their 0 (VISIBLE) default.
        if ((dirtyFlags & 0x6L) != 0) {
            // both follow buttons are hidden on the own profile
            if (viewModelIsSelf) {
                flUnfollowVisibility = View.GONE;
            }
            if (viewModelIsSelf) {
                flFollowVisibility = View.GONE;
            }
        } else {
            flFollowVisibility = 0;
            flUnfollowVisibility = 0;
        }
        // Only a full invalidation attaches the six listeners. They are created once in the
        // constructor and reused, so later passes skip this.
        if ((dirtyFlags & 0x4L) != 0) {

            this.buttonFollow.setOnClickListener(mCallback39);
            this.buttonUnfollow.setOnClickListener(mCallback40);
            this.followerCount.setOnClickListener(mCallback37);
            this.followerLabel.setOnClickListener(mCallback38);
            this.followingCount.setOnClickListener(mCallback35);
            this.followingLabel.setOnClickListener(mCallback36);
        }
        // Every text and visibility is pushed on either 0x2 or 0x4. The strings go to
        // TextViewBindingAdapter.setText as read and are null when no view model is set.
        if ((dirtyFlags & 0x6L) != 0) {

            this.flFollow.setVisibility(flFollowVisibility);
            this.flShareInviteLink.setVisibility(flShareInviteLinkVisibility);
            this.flUnfollow.setVisibility(flUnfollowVisibility);
            TextViewBindingAdapter.setText(this.followerCount, viewModelFollowerCount);
            TextViewBindingAdapter.setText(this.followingCount, viewModelFollowingCount);
            this.imageViewCountry.setVisibility(imageViewCountryVisibility);
            TextViewBindingAdapter.setText(this.name, viewModelFullName);
            this.progressBar.setVisibility(progressBarVisibility);
            TextViewBindingAdapter.setText(this.skiingDays, viewModelSkiingDays);
            TextViewBindingAdapter.setText(this.subName, viewModelSubName);
            TextViewBindingAdapter.setText(this.verticalMeters, viewModelVerticalMeters);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // mViewModel is read again at tap time, and a null view model makes every case a no-op. A
        // count and its label share a target: ids 1 and 2 call clickedFollowing, 3 and 4 call
        // clickedFollower. An unknown id matches no case and does nothing.
        switch(sourceId) {
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                FeedUserProfileViewHolderViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.clickedFollow();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                FeedUserProfileViewHolderViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.clickedFollow();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                FeedUserProfileViewHolderViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.clickedFollowing();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                FeedUserProfileViewHolderViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.clickedFollower();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                FeedUserProfileViewHolderViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.clickedFollower();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                FeedUserProfileViewHolderViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.clickedFollowing();
                }
                break;
            }
        }
    }
    /**
     * Every bit starts set, but the constructor's invalidateAll replaces the flags with 0x4 before
     * any pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
