/*
 * Fills a content grid cell from a GridItem.ContentItem and routes its clicks to a
 * ClickContentGridListener. Each setter, and invalidateAll, sets a bit in mDirtyFlags and requests
 * a rebind. executeBindings takes and clears those bits under the lock, reads the item's getters
 * once, and updates the texts, image, layout and visibilities. Nothing inside the item is
 * observed, so a change there only appears after the item is set again or invalidateAll runs.
 * Clicks on the whole cell and on the show button both call the listener's onClick with the
 * current item.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.meltero.ada.destinationwidgetsui.BR;
import com.meltero.ada.destinationwidgetsui.R;

public class ItemContentGridBindingImpl extends ItemContentGridBinding implements com.meltero.ada.destinationwidgetsui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // topic_image_card_view has an id but no binding expression, so mapBindings places it in
        // slot 7 of an 8-slot array, after the seven bound views in slots 0 to 6.
        sViewsWithIds.put(R.id.topic_image_card_view, 7);
    }
    /**
     * mCallback17 carries id 2 and is attached to the show button, while mCallback16 carries id 1
     * and is attached to the whole cell in executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    // runtime
    private long mDirtyFlags = -1L;

    public ItemContentGridBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemContentGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no LiveData or observable field is tracked, which is why
        // onFieldChange has nothing to handle. The slots map to layout 0, image 1, liked 2, title
        // 3, subtitle 4, show 5, text 6 and card 7.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // These binding tags are reset once mapBindings has located the views; topicImageCardView
        // is left alone because it was found by id.
        this.contentItemLayout.setTag(null);
        this.topicImage.setTag(null);
        this.topicLiked.setTag(null);
        this.topicShow.setTag(null);
        this.topicSubtitle.setTag(null);
        this.topicText.setTag(null);
        this.topicTitle.setTag(null);
        // Lets the binding be found again from the root view.
        setRootTag(root);
        // listeners
        mCallback17 = new com.meltero.ada.destinationwidgetsui.generated.callback.OnClickListener(this, 2);
        mCallback16 = new com.meltero.ada.destinationwidgetsui.generated.callback.OnClickListener(this, 1);
        // This runs after both listeners exist, because the first rebind (bit 0x4) attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full rebind and is the only state that attaches the click
                // listeners, while bits 0x1 (item set) and 0x2 (listener set) come from the
                // setters. Bit 0x4 alone passes the 0x5 mask, so a full rebind also refreshes
                // every view that depends on the item.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including the 0x4 the constructor leaves until
            // the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts the two variables this layout declares; any other id returns false, and its
        // value is dropped.
        boolean variableSet = true;
        if (BR.contentGridItem == variableId) {
            setContentGridItem((com.meltero.ada.destinationwidgetsui.widget.content.GridItem.ContentItem) variable);
        }
        else if (BR.clickContentGridListener == variableId) {
            setClickContentGridListener((com.meltero.ada.destinationwidgetsui.screens.content.adapter.ClickContentGridListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContentGridItem(@Nullable com.meltero.ada.destinationwidgetsui.widget.content.GridItem.ContentItem ContentGridItem) {
        // Any item, even the same object again or null, sets bit 0x1 and schedules a full refresh
        // of the views that depend on the item.
        this.mContentGridItem = ContentGridItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.contentGridItem);
        super.requestRebind();
    }
    public void setClickContentGridListener(@Nullable com.meltero.ada.destinationwidgetsui.screens.content.adapter.ClickContentGridListener ClickContentGridListener) {
        // Bit 0x2 alone matches neither the 0x5 nor the 0x4 mask in executeBindings, so no view
        // changes. The new listener is simply read from mClickContentGridListener at the next
        // click.
        this.mClickContentGridListener = ClickContentGridListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickContentGridListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist here, so every change notification returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits in one locked step keeps any change that arrives
            // during this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meltero.ada.destinationwidgetsui.widget.content.GridItem.ContentItem contentGridItem = mContentGridItem;
        int topicTextViewVISIBLEContentGridItemGetLayoutViewGONE = 0;
        boolean contentGridItemLikedGrid = false;
        int contentGridItemShowViewVISIBLEViewGONE = 0;
        int contentGridItemLikedGridViewVISIBLEViewGONE = 0;
        com.meltero.ada.destinationcontentkit.entitywithcontentful.GridLayout contentGridItemLayout = null;
        java.lang.String contentGridItemSubtitle = null;
        boolean contentGridItemLayoutGridLayoutBIG = false;
        boolean contentGridItemShow = false;
        java.lang.String contentGridItemText = null;
        java.lang.String contentGridItemUpperCaseTitle = null;
        com.meltero.ada.destinationwidgetsui.screens.content.adapter.ClickContentGridListener clickContentGridListener = mClickContentGridListener;

        // Mask 0x5 covers a new item (0x1) and a full rebind (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item every value keeps its default: show and likedGrid are false,
                // layout is null, and the texts are null.
                if (contentGridItem != null) {
                    // read contentGridItem.text
                    contentGridItemText = contentGridItem.getText();
                    // read contentGridItem.layout
                    contentGridItemLayout = contentGridItem.getLayout();
                    // read contentGridItem.subtitle
                    contentGridItemSubtitle = contentGridItem.getSubtitle();
                    // read contentGridItem.show
                    contentGridItemShow = contentGridItem.getShow();
                    // read contentGridItem.likedGrid
                    contentGridItemLikedGrid = contentGridItem.isLikedGrid();
                    // read contentGridItem.upperCaseTitle
                    contentGridItemUpperCaseTitle = contentGridItem.getUpperCaseTitle();
                }
            if ((dirtyFlags & 0x5L) != 0) {
                if (contentGridItemShow) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (contentGridItemLikedGrid) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read contentGridItem.layout == GridLayout.BIG
                contentGridItemLayoutGridLayoutBIG = (contentGridItemLayout) == (com.meltero.ada.destinationcontentkit.entitywithcontentful.GridLayout.BIG);
                // read contentGridItem.show ? View.VISIBLE : View.GONE
                contentGridItemShowViewVISIBLEViewGONE = ((contentGridItemShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read contentGridItem.likedGrid ? View.VISIBLE : View.GONE
                contentGridItemLikedGridViewVISIBLEViewGONE = ((contentGridItemLikedGrid) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // Only GridLayout.BIG shows topicText; any other layout, or the null layout of a
            // missing item, hides it with GONE.
            if ((dirtyFlags & 0x5L) != 0) {
                if (contentGridItemLayoutGridLayoutBIG) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read contentGridItem.layout == GridLayout.BIG ? View.VISIBLE : View.GONE
                topicTextViewVISIBLEContentGridItemGetLayoutViewGONE = ((contentGridItemLayoutGridLayoutBIG) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on a full rebind. They look up the listener and the item
        // when clicked, so later setter calls need no re-attachment.
        if ((dirtyFlags & 0x4L) != 0) {

            this.contentItemLayout.setOnClickListener(mCallback16);
            this.topicShow.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The layout, the image and the show button's URL handling go to ContentBindingUtilsKt
            // helpers, each of which receives the whole item, possibly null.
            com.meltero.ada.destinationwidgetsui.util.ContentBindingUtilsKt.setGridLayout(this.contentItemLayout, contentGridItem);
            com.meltero.ada.destinationwidgetsui.util.ContentBindingUtilsKt.setGridImage(this.topicImage, contentGridItem);
            // A liked item shows topicLiked and an item with show set shows the topicShow button;
            // otherwise each is GONE and takes no space.
            this.topicLiked.setVisibility(contentGridItemLikedGridViewVISIBLEViewGONE);
            this.topicShow.setVisibility(contentGridItemShowViewVISIBLEViewGONE);
            com.meltero.ada.destinationwidgetsui.util.ContentBindingUtilsKt.setGridShowUrl(this.topicShow, contentGridItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicSubtitle, contentGridItemSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicText, contentGridItemText);
            this.topicText.setVisibility(topicTextViewVISIBLEContentGridItemGetLayoutViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicTitle, contentGridItemUpperCaseTitle);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both sources call onClick with the same current item, so the listener receives the same
        // call for a cell click (1) and a show-button click (2).
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // clickContentGridListener
                com.meltero.ada.destinationwidgetsui.screens.content.adapter.ClickContentGridListener clickContentGridListener = mClickContentGridListener;
                // contentGridItem
                com.meltero.ada.destinationwidgetsui.widget.content.GridItem.ContentItem contentGridItem = mContentGridItem;
                // clickContentGridListener != null
                boolean clickContentGridListenerJavaLangObjectNull = false;



                // Without a listener the click is ignored, but a listener that is set is still
                // called, with a null item if none has been set.
                clickContentGridListenerJavaLangObjectNull = (clickContentGridListener) != (null);
                if (clickContentGridListenerJavaLangObjectNull) {




                    clickContentGridListener.onClick(contentGridItem);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // clickContentGridListener
                com.meltero.ada.destinationwidgetsui.screens.content.adapter.ClickContentGridListener clickContentGridListener = mClickContentGridListener;
                // contentGridItem
                com.meltero.ada.destinationwidgetsui.widget.content.GridItem.ContentItem contentGridItem = mContentGridItem;
                // clickContentGridListener != null
                boolean clickContentGridListenerJavaLangObjectNull = false;



                clickContentGridListenerJavaLangObjectNull = (clickContentGridListener) != (null);
                if (clickContentGridListenerJavaLangObjectNull) {




                    clickContentGridListener.onClick(contentGridItem);
                }
                break;
            }
        }
    }
}
