/*
 * Fills a story row and routes its clicks. Helper functions set the image, subtitle and excerpt,
 * the liked marker is shown or hidden, and clicks go to a ClickStoryListener. Each setter stores
 * its variable, sets a dirty bit (0x1 for the story, 0x2 for the listener) and requests a rebind;
 * invalidateAll sets 0x4 for a full pass. executeBindings refreshes the story views when 0x1 or
 * 0x4 is set, and attaches the two click listeners only on a full pass. Those listeners are made
 * once in the constructor and call _internalCallbackOnClick with source id 1 or 2, which reads the
 * current story and listener at click time.
 */
package com.meltero.ada.destinationscreens.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationscreens.BR;
import com.meltero.ada.destinationscreens.R;
import com.meltero.ada.destinationscreens.generated.callback.OnClickListener;
import com.meltero.ada.destinationscreens.story.list.AllStoriesBindingUtilsKt;
import com.meltero.ada.destinationscreens.story.list.ClickStoryListener;
import com.meltero.ada.destinationscreens.story.list.StoryItem;

public class ItemStoryBindingImpl extends ItemStoryBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the card and title have entries here (slots 6 and 7). The other bound views take
        // slots 0 to 5, and the size 8 passed to mapBindings covers slots 0 to 7.
        sViewsWithIds.put(R.id.story_image_card_view, 6);
        sViewsWithIds.put(R.id.story_title, 7);
    }
    @Nullable
    private final View.OnClickListener mCallback16;
    @Nullable
    private final View.OnClickListener mCallback17;

    public ItemStoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemStoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Follows the superclass parameter order: root from slot 0, image 1, card 6, button 4,
        // subtitle 3, text 5, title 7, liked marker 2.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (CardView) bindings[6]
            , (Button) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (ImageView) bindings[2]
            );
        this.itemStoryLayout.setTag(null);
        this.storyImage.setTag(null);
        this.storyShow.setTag(null);
        this.storySubtitle.setTag(null);
        this.storyText.setTag(null);
        this.topicLiked.setTag(null);
        setRootTag(root);
        // Source id 1 is the whole row and 2 is the show button; _internalCallbackOnClick switches
        // on these numbers.
        mCallback16 = new OnClickListener(this, 1);
        mCallback17 = new OnClickListener(this, 2);
        // This must come after the callbacks are created, because the pass it schedules attaches
        // mCallback16 and mCallback17.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With 0x4 alone, the 0x5 mask still matches, so the first pass binds the story
                // views (a null story if none is set yet). The separate 0x4 test attaches the
                // click listeners.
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
        // Ids other than story and clickStoryListener return false and change nothing. A value of
        // the wrong type fails the cast.
        if (BR.story == variableId) {
            setStory((StoryItem) variable);
        }
        else if (BR.clickStoryListener == variableId) {
            setClickStoryListener((ClickStoryListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStory(@Nullable StoryItem Story) {
        this.mStory = Story;
        synchronized(this) {
            // Bit 0x1 is outside the 0x4 test, so a new story refreshes the views but leaves the
            // click listeners as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.story);
        super.requestRebind();
    }
    public void setClickStoryListener(@Nullable ClickStoryListener ClickStoryListener) {
        this.mClickStoryListener = ClickStoryListener;
        synchronized(this) {
            // Bit 0x2 is in neither mask (0x5 or 0x4), so changing only the listener rebinds no
            // view. Clicks still reach the new listener because the callback reads the field each
            // time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickStoryListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under one lock, so bits set by a setter during this
            // pass schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StoryItem story = mStory;
        ClickStoryListener clickStoryListener = mClickStoryListener;
        boolean storyLiked = false;
        int storyLikedViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null story leaves storyLiked false, so the marker ends up hidden.
                if (story != null) {
                    // read story.liked
                    storyLiked = story.getLiked();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(storyLiked) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read story.liked ? View.VISIBLE : View.GONE
                if (storyLiked) {
                    // For example, getLiked() true gives View.VISIBLE. False, or a null story,
                    // gives View.GONE, which also takes the marker out of layout.
                    storyLikedViewVISIBLEViewGONE = View.VISIBLE;
                }
                else {
                    storyLikedViewVISIBLEViewGONE = View.GONE;
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a full pass (0x4), which is enough because the callbacks never change
            // and read their data when clicked.
            this.itemStoryLayout.setOnClickListener(mCallback16);
            this.storyShow.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs when 0x1 or 0x4 is set. For example, after setStory alone dirtyFlags is 0x1,
            // and 0x1 & 0x5 is nonzero, so all four story views refresh. The helpers are passed
            // the story even when it is null.
            AllStoriesBindingUtilsKt.setStoryListImage(this.storyImage, story);
            AllStoriesBindingUtilsKt.setStoryListSubtitle(this.storySubtitle, story);
            AllStoriesBindingUtilsKt.setStoryListExcerpt(this.storyText, story);
            this.topicLiked.setVisibility(storyLikedViewVISIBLEViewGONE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Both cases read the fields at click time, so the listener gets the story bound now
        // rather than the one bound when the callback was made. A null listener makes the click do
        // nothing.
        switch(sourceId) {
            case 1: {
                StoryItem story = mStory;
                boolean clickStoryListenerJavaLangObjectNull = false;
                ClickStoryListener clickStoryListener = mClickStoryListener;



                clickStoryListenerJavaLangObjectNull = (clickStoryListener) != (null);
                if (clickStoryListenerJavaLangObjectNull) {
                    clickStoryListener.onClick(story);
                }
                break;
            }
            // The show button makes the same onClick(story) call as the row, so the listener
            // cannot tell which of the two was clicked.
            case 2: {
                ClickStoryListener clickStoryListener = mClickStoryListener;
                boolean clickStoryListenerJavaLangObjectNull = false;
                StoryItem story = mStory;



                clickStoryListenerJavaLangObjectNull = (clickStoryListener) != (null);
                if (clickStoryListenerJavaLangObjectNull) {
                    clickStoryListener.onClick(story);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): story
        flag 1 (0x2L): clickStoryListener
        flag 2 (0x4L): null
        flag 3 (0x8L): story.liked ? View.VISIBLE : View.GONE
        flag 4 (0x10L): story.liked ? View.VISIBLE : View.GONE
    flag mapping end*/
}
