/*
 * Binds a story screen to a Story and a StoryViewModel. The story fills the title and subtitle
 * through two StoryBindingUtilsKt helpers. The view model's liked LiveData, observed as local
 * field 0, drives the selected state of the like icon and its container, and swaps which of two
 * text views is visible. Setters and LiveData emissions OR bits into mDirtyFlags and ask for a
 * rebind. executeBindings takes those bits under the lock and runs only the blocks whose masks
 * they hit, so a new Story leaves the like views alone and a liked change leaves the title alone.
 */
package com.meltero.ada.destinationscreens.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.meltero.ada.destinationcontentkit.entitywithcontentful.Story;
import com.meltero.ada.destinationscreens.BR;
import com.meltero.ada.destinationscreens.R;
import com.meltero.ada.destinationscreens.story.StoryBindingUtilsKt;
import com.meltero.ada.destinationscreens.story.StoryViewModel;
import com.meltero.ada.destinationwidgetsui.views.BigGalleryView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FragmentStoryBindingImpl extends FragmentStoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine views have ids but no bound expressions; they take slots 7 to 15 of the bindings
        // array, after the tagged views in slots 0 to 6.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.story_scroll_view, 7);
        sViewsWithIds.put(R.id.story_constraint_layout, 8);
        sViewsWithIds.put(R.id.cover_image_gallery, 9);
        sViewsWithIds.put(R.id.cover_image_guide, 10);
        sViewsWithIds.put(R.id.story_dynamically_adding_views, 11);
        sViewsWithIds.put(R.id.story_content_placeholder, 12);
        sViewsWithIds.put(R.id.story_like_share_container, 13);
        sViewsWithIds.put(R.id.story_share, 14);
        sViewsWithIds.put(R.id.fab_back, 15);
    }

    // views
    @NonNull
    private final ConstraintLayout boundView0;
    @NonNull
    private final TextView boundView5;
    @NonNull
    private final TextView boundView6;

    public FragmentStoryBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 16 slots are the root and six bound views at 0–6, then the nine id-only views at
        // 7–15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FragmentStoryBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // The argument order maps slots to fields: for example slot 1 becomes storyImageViewLike,
        // 2 storyTitle, 3 storySubtitle and 4 storyContentLike.
        super(bindingComponent, root, 1, (BigGalleryView) bindings[9], (Guideline) bindings[10], (FloatingActionButton) bindings[15], (ConstraintLayout) bindings[8], (LinearLayout) bindings[4], (ImageView) bindings[12], (LinearLayout) bindings[11], (ImageView) bindings[1], (LinearLayout) bindings[13], (NestedScrollView) bindings[7], (LinearLayout) bindings[14], (TextView) bindings[3], (TextView) bindings[2]);
        this.boundView0 = (ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        // Slots 5 and 6 are the two text views that liked toggles. They have no public field, so
        // they are kept privately here.
        this.boundView5 = (TextView) bindings[5];
        this.boundView5.setTag(null);
        this.boundView6 = (TextView) bindings[6];
        this.boundView6.setTag(null);
        this.storyContentLike.setTag(null);
        this.storyImageViewLike.setTag(null);
        this.storySubtitle.setTag(null);
        this.storyTitle.setTag(null);
        setRootTag(root);
        // Ensures that the first pass runs both the liked block and the story block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 lies inside both masks used by executeBindings (0x19 and 0x14), so a full
            // refresh updates every bound view.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        // Each recognised id goes to its typed setter; the cast throws ClassCastException if the
        // object has the wrong type. Any unknown id returns false.
        if (BR.coverImageUrl == variableId) {
            setCoverImageUrl((String) variable);
        }
        else if (BR.story == variableId) {
            setStory((Story) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((StoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCoverImageUrl(@Nullable String coverImageUrl) {
        this.mCoverImageUrl = coverImageUrl;
    }

    @Override
    public void setStory(@Nullable Story story) {
        this.mStory = story;
        synchronized (this) {
            // 0x4 is only in the 0x14 mask, so a new Story reruns the title and subtitle helpers
            // and leaves the like views as they are.
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.story);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable StoryViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x8 is in the 0x19 mask: the next pass re-reads liked from the new model and moves
            // the LiveData observation onto it.
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable final Object object, final int fieldId) {
        switch (localFieldId) {
            // Field 0 is the liked LiveData that executeBindings registers; other ids are not
            // observed.
            case 0 :
                return onChangeViewModelLiked((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLiked(LiveData<Boolean> ViewModelLiked, int fieldId) {
        // A LiveData change arrives as BR._all and sets 0x1, which only the 0x19 mask checks.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking a snapshot and clearing it under the lock keeps any bits raised during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meltero.ada.destinationcontentkit.entitywithcontentful.Story story = mStory;
        com.meltero.ada.destinationscreens.story.StoryViewModel viewModel = mViewModel;
        boolean androidXDatabindingViewDatabindingSafeUnboxViewModelLikedGetValue = false;
        int viewModelLikedGetValueView8ViewViewModelLikedGetValueView0 = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLiked = null;
        java.lang.Boolean viewModelLikedGetValue = null;
        int viewModelLikedGetValueView0TextView6AndroidXDatabindingViewDatabindingSafeUnboxViewModelLikedGetValueView0View8 = 0;

        // 0x19 combines 0x10 (full refresh), 0x8 (new view model) and 0x1 (liked emitted).
        if ((dirtyFlags & 0x19L) != 0) {



            if (viewModel != null) {
                // read viewModel.liked
                viewModelLiked = viewModel.getLiked();
            }
            // This runs even when the value is null, so an earlier model's liked LiveData stops
            // being observed after setViewModel(null).
            updateLiveDataRegistration(0, viewModelLiked);


            if (viewModelLiked != null) {
                // read viewModel.liked.getValue()
                viewModelLikedGetValue = viewModelLiked.getValue();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.liked.getValue())
            androidXDatabindingViewDatabindingSafeUnboxViewModelLikedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLikedGetValue);
            if((dirtyFlags & 0x19L) != 0) {
                if(androidXDatabindingViewDatabindingSafeUnboxViewModelLikedGetValue) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.liked.getValue()) ? View.GONE : View.VISIBLE
                viewModelLikedGetValueView8ViewViewModelLikedGetValueView0 = ((androidXDatabindingViewDatabindingSafeUnboxViewModelLikedGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.liked.getValue()) ? View.VISIBLE : View.GONE
                viewModelLikedGetValueView0TextView6AndroidXDatabindingViewDatabindingSafeUnboxViewModelLikedGetValueView0View8 = ((androidXDatabindingViewDatabindingSafeUnboxViewModelLikedGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Example: liked true gives boundView5 GONE, boundView6 VISIBLE and both like views
            // selected; liked false or null gives boundView5 VISIBLE, boundView6 GONE and neither
            // selected.
            this.boundView5.setVisibility(viewModelLikedGetValueView8ViewViewModelLikedGetValueView0);
            this.boundView6.setVisibility(viewModelLikedGetValueView0TextView6AndroidXDatabindingViewDatabindingSafeUnboxViewModelLikedGetValueView0View8);
            this.storyContentLike.setSelected(androidXDatabindingViewDatabindingSafeUnboxViewModelLikedGetValue);
            this.storyImageViewLike.setSelected(androidXDatabindingViewDatabindingSafeUnboxViewModelLikedGetValue);
        }
        // 0x14 combines 0x10 (full refresh) and 0x4 (new story). The helpers receive the Story
        // even when it is null.
        if ((dirtyFlags & 0x14L) != 0) {

            StoryBindingUtilsKt.setStorySubtitle(this.storySubtitle, story);
            StoryBindingUtilsKt.setStoryTitle(this.storyTitle, story);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
