/*
 * Binds a wallet ticket item layout to eight variables: a title label colour, three tint values,
 * two visibility flags, a content object with three title/value label pairs, and an info object
 * with an image, texts and a top banner. Each setter stores its value, sets one bit in mDirtyFlags
 * and requests a rebind. executeBindings later takes a snapshot of those bits, clears them, and
 * re-applies only the view updates whose mask shares a bit with the snapshot. An included
 * expired-banner binding is watched as local field 0, and invalidation, pending checks, the
 * lifecycle owner and each binding pass are forwarded to it.
 */
package com.meltero.ada.destinationwalletui.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.meltero.ada.destinationfoundationkit.XMLText;
import com.meltero.ada.destinationwalletui.BR;
import com.meltero.ada.destinationwalletui.screens.wallet.WalletItemContentTicketWithImage;
import com.meltero.ada.destinationwalletui.screens.wallet.WalletItemInfo;
import com.meltero.ada.destinationwidgetsui.util.CustomBindingsKt;

public class ItemWalletTicketWithImageBindingImpl extends ItemWalletTicketWithImageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The view at index 16 hosts the included view_expired_banner layout, whose own binding is
        // placed at index 17 of the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(16, 
            new String[] {"view_expired_banner"},
            new int[] {17},
            new int[] {com.meltero.ada.destinationwalletui.R.layout.view_expired_banner});
        // These views have an id but no binding expression; mapBindings puts them at indices 18 to
        // 20 so the superclass constructor can receive them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.meltero.ada.destinationwalletui.R.id.layout_top_container, 18);
        sViewsWithIds.put(com.meltero.ada.destinationwalletui.R.id.barcode_view, 19);
        sViewsWithIds.put(com.meltero.ada.destinationwalletui.R.id.guideline, 20);
    }
    /**
     * Bit set of pending work: 0x1 means the included banner changed, 0x2 to 0x100 are one bit per
     * variable in the order of the setters below, and 0x200 means rebind everything. It starts at
     * -1 until the constructor's invalidateAll sets it to 0x200.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootContainer;
    /**
     * Views kept only in this class rather than exposed by the superclass; each is read from a
     * fixed index of the bindings array in the constructor.
     */
    @Nullable
    private final android.widget.FrameLayout topContainer;
    @Nullable
    private final android.widget.FrameLayout expiredBannerHolder;
    @Nullable
    private final android.widget.TextView firstLabelTitle;
    @Nullable
    private final android.widget.TextView firstLabelValue;
    @Nullable
    private final android.widget.TextView secondLabelTitle;
    @Nullable
    private final android.widget.TextView secondLabelValue;
    @Nullable
    private final android.widget.TextView thirdLabelTitle;
    @Nullable
    private final android.widget.TextView thirdLabelValue;

    public ItemWalletTicketWithImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an array of 21 slots (indices 0 to 20), which
        // the private constructor reads by fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemWalletTicketWithImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is the included banner binding as
        // field 0. Each cast must match the view type at its index, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 1
            , (com.meltero.ada.destinationwalletui.widget.BarcodeView) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.FrameLayout) bindings[8]
            , (com.meltero.ada.destinationwalletui.databinding.ViewExpiredBannerBinding) bindings[17]
            );
        // mapBindings located these views through their tags, so each tag is cleared once the view
        // is held in a field.
        this.imageViewAbout.setTag(null);
        this.imageViewInfo.setTag(null);
        this.layoutBottomContainer.setTag(null);
        this.layoutExpiredBanner.setTag(null);
        this.rootContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.topContainer = (android.widget.FrameLayout) bindings[1];
        this.topContainer.setTag(null);
        this.expiredBannerHolder = (android.widget.FrameLayout) bindings[16];
        this.expiredBannerHolder.setTag(null);
        this.firstLabelTitle = (android.widget.TextView) bindings[2];
        this.firstLabelTitle.setTag(null);
        this.firstLabelValue = (android.widget.TextView) bindings[3];
        this.firstLabelValue.setTag(null);
        this.secondLabelTitle = (android.widget.TextView) bindings[4];
        this.secondLabelTitle.setTag(null);
        this.secondLabelValue = (android.widget.TextView) bindings[5];
        this.secondLabelValue.setTag(null);
        this.thirdLabelTitle = (android.widget.TextView) bindings[6];
        this.thirdLabelTitle.setTag(null);
        this.thirdLabelValue = (android.widget.TextView) bindings[7];
        this.thirdLabelValue.setTag(null);
        this.textViewInfo.setTag(null);
        this.textViewKeycardRequired.setTag(null);
        this.textViewSubInfo.setTag(null);
        this.topInfoBannerContainer.setTag(null);
        // Registers the banner binding so that its change notifications arrive in onFieldChange as
        // local field 0.
        setContainedBinding(this.viewExpiredBanner);
        // Attaches this binding to the root view so that it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty so that the first pass applies every variable, including the
        // default values of variables that were never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is part of every mask tested in executeBindings, so the next pass
                // re-applies every view update. Assigning it instead of OR-ing it also drops any
                // per-variable bits.
                mDirtyFlags = 0x200L;
        }
        // The included banner is invalidated as well, so both bindings redo their work on the same
        // rebind.
        viewExpiredBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding is pending if any of its own bits is set or if the included banner still
            // has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewExpiredBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a generic variable id to its typed setter and returns false for ids this layout
     * does not declare. Int variables are cast to Integer and unboxed, so passing null for one of
     * them throws NullPointerException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.titleLabelColor == variableId) {
            setTitleLabelColor((Integer) variable);
        }
        else if (BR.showInfoIcon == variableId) {
            setShowInfoIcon((Boolean) variable);
        }
        else if (BR.bottomTint == variableId) {
            setBottomTint((Integer) variable);
        }
        else if (BR.content == variableId) {
            setContent((WalletItemContentTicketWithImage) variable);
        }
        else if (BR.info == variableId) {
            setInfo((WalletItemInfo) variable);
        }
        else if (BR.topBackgroundTint == variableId) {
            setTopBackgroundTint((Integer) variable);
        }
        else if (BR.showExpiredBanner == variableId) {
            setShowExpiredBanner((Boolean) variable);
        }
        else if (BR.bottomBackgroundTint == variableId) {
            setBottomBackgroundTint((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter keeps the same order: store the value, set its dirty bit under the lock, notify
     * observers of this binding, then schedule a rebind.
     */
    @Override
    public void setTitleLabelColor(int TitleLabelColor) {
        this.mTitleLabelColor = TitleLabelColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleLabelColor);
        super.requestRebind();
    }
    @Override
    public void setShowInfoIcon(@Nullable Boolean ShowInfoIcon) {
        this.mShowInfoIcon = ShowInfoIcon;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showInfoIcon);
        super.requestRebind();
    }
    @Override
    public void setBottomTint(int BottomTint) {
        this.mBottomTint = BottomTint;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.bottomTint);
        super.requestRebind();
    }
    /**
     * Example: setContent sets 0x10, which in executeBindings matches only the 0x210 mask. So only
     * the label texts and their visibilities are re-applied, and title colours and tints are left
     * untouched.
     */
    @Override
    public void setContent(@Nullable WalletItemContentTicketWithImage Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }
    @Override
    public void setInfo(@Nullable WalletItemInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    @Override
    public void setTopBackgroundTint(int TopBackgroundTint) {
        this.mTopBackgroundTint = TopBackgroundTint;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.topBackgroundTint);
        super.requestRebind();
    }
    @Override
    public void setShowExpiredBanner(@Nullable Boolean ShowExpiredBanner) {
        this.mShowExpiredBanner = ShowExpiredBanner;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.showExpiredBanner);
        super.requestRebind();
    }
    @Override
    public void setBottomBackgroundTint(int BottomBackgroundTint) {
        this.mBottomBackgroundTint = BottomBackgroundTint;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.bottomBackgroundTint);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included banner so that both bindings observe with the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewExpiredBanner.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the only observed field (the count of 1 given in the constructor), so any
     * other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewExpiredBanner((com.meltero.ada.destinationwalletui.databinding.ViewExpiredBannerBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) counts. It sets bit 0x1, which makes this binding
     * pending, and per-property changes are ignored. No mask in executeBindings contains 0x1, so
     * the only work such a change causes is the banner's own pass.
     */
    private boolean onChangeViewExpiredBanner(com.meltero.ada.destinationwalletui.databinding.ViewExpiredBannerBinding ViewExpiredBanner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setter called while views are being
        // updated sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read into a local once, so the whole pass works from a single set of
        // values.
        int TitleLabelColor = mTitleLabelColor;
        Boolean showInfoIcon = mShowInfoIcon;
        int BottomTint = mBottomTint;
        WalletItemContentTicketWithImage content = mContent;
        WalletItemInfo info = mInfo;
        int TopBackgroundTint = mTopBackgroundTint;
        Boolean showExpiredBanner = mShowExpiredBanner;
        int BottomBackgroundTint = mBottomBackgroundTint;
        // These results keep their defaults when their section is skipped. Each one is written to
        // the views only under the same mask that computed it, so a default is never applied by
        // mistake.
        int ShowInfoIcon = 0;
        XMLText contentFirstLabelTitle = null;
        XMLText contentFirstLabelValue = null;
        XMLText contentSecondLabelTitle = null;
        XMLText contentSecondLabelValue = null;
        XMLText contentThirdLabelTitle = null;
        XMLText contentThirdLabelValue = null;
        boolean contentShowFirstLabel = false;
        boolean contentShowSecondLabel = false;
        int firstLabelVisibility = 0;
        int secondLabelVisibility = 0;
        XMLText infoSubtitle = null;
        boolean infoHasSubTitle = false;
        XMLText infoTopInfoBanner = null;
        XMLText infoXmlText = null;
        int infoImageId = 0;
        Drawable infoImageDrawable = null;
        int infoHasSubTitleViewVISIBLEViewGONE = 0;
        int topInfoBannerVisibility = 0;
        int ShowExpiredBannerViewVISIBLEViewGONE = 0;

        // Each mask pairs a variable's bit with 0x200; here the bit is 0x4 for showInfoIcon.
        // safeUnbox turns a null Boolean into false, so an unset flag hides the icon with GONE.
        if ((dirtyFlags & 0x204L) != 0) {
            boolean showInfoIconValue = ViewDataBinding.safeUnbox(showInfoIcon);
        if((dirtyFlags & 0x204L) != 0) {
            if(showInfoIconValue) {
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x100000L;
            }
        }

            ShowInfoIcon = ((showInfoIconValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // With null content every text is null and both show flags are false, so the first and
        // second label pairs end up GONE.
        if ((dirtyFlags & 0x210L) != 0) {
            contentThirdLabelValue = (content != null ? content.getThirdLabelValue() : null);
            contentSecondLabelTitle = (content != null ? content.getSecondLabelTitle() : null);
            contentShowFirstLabel = (content != null ? content.getShowFirstLabel() : false);
            contentShowSecondLabel = (content != null ? content.getShowSecondLabel() : false);
            contentSecondLabelValue = (content != null ? content.getSecondLabelValue() : null);
            contentThirdLabelTitle = (content != null ? content.getThirdLabelTitle() : null);
            contentFirstLabelTitle = (content != null ? content.getFirstLabelTitle() : null);
            contentFirstLabelValue = (content != null ? content.getFirstLabelValue() : null);
        if((dirtyFlags & 0x210L) != 0) {
            if(contentShowFirstLabel) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
        if((dirtyFlags & 0x210L) != 0) {
            if(contentShowSecondLabel) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
        }

            // The title and value of a pair share one visibility, so they appear and disappear
            // together.
            firstLabelVisibility = ((contentShowFirstLabel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            secondLabelVisibility = ((contentShowSecondLabel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x220L) != 0) {
            // With null info all texts are null, imageId is 0 and hasSubTitle is false.
            infoSubtitle = (info != null ? info.getSubtitle() : null);
            infoHasSubTitle = (info != null ? info.getHasSubTitle() : false);
            infoTopInfoBanner = (info != null ? info.getTopInfoBanner() : null);
            infoXmlText = (info != null ? info.getXmlText() : null);
            infoImageId = (info != null ? info.getImageId() : 0);

        if((dirtyFlags & 0x220L) != 0) {
            if(infoHasSubTitle) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }
        }
            // Subtitle visibility follows getHasSubTitle, not whether the subtitle text is null.
            infoHasSubTitleViewVISIBLEViewGONE = ((infoHasSubTitle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            // The top banner container is shown whenever the banner text object is non-null,
            // whatever that object holds.
            boolean infoHasTopBanner = infoTopInfoBanner != null;

            // Looked up on every info change, so a non-zero imageId must name an existing drawable
            // resource. An imageId of 0 leaves the image empty.
            infoImageDrawable = (infoImageId != 0 ? getRoot().getContext().getDrawable(infoImageId) : null);

        if((dirtyFlags & 0x220L) != 0) {
            if(infoHasTopBanner) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
        }

            topInfoBannerVisibility = ((infoHasTopBanner) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x280L) != 0) {
            // A null showExpiredBanner unboxes to false and hides the expired-banner layout.
            boolean showExpiredBannerValue = ViewDataBinding.safeUnbox(showExpiredBanner);
        if((dirtyFlags & 0x280L) != 0) {
            if(showExpiredBannerValue) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }

            ShowExpiredBannerViewVISIBLEViewGONE = ((showExpiredBannerValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // BottomTint colours the about icon and both info texts. The icon tint needs API 21 or
        // newer, so on older levels only the text colours change.
        if ((dirtyFlags & 0x208L) != 0) {
            if (getBuildSdkInt() >= 21) {

                this.imageViewAbout.setImageTintList(Converters.convertColorToColorStateList(BottomTint));
            }
            this.textViewInfo.setTextColor(BottomTint);
            this.textViewSubInfo.setTextColor(BottomTint);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            this.imageViewAbout.setVisibility(ShowInfoIcon);
        }
        // All views driven by info are updated together. The XMLText values, which are null when
        // info is null, are handed to CustomBindingsKt.setXmlText.
        if ((dirtyFlags & 0x220L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageViewInfo, infoImageDrawable);
            CustomBindingsKt.setXmlText(this.textViewInfo, infoXmlText);
            CustomBindingsKt.setXmlText(this.textViewKeycardRequired, infoTopInfoBanner);
            CustomBindingsKt.setXmlText(this.textViewSubInfo, infoSubtitle);
            this.textViewSubInfo.setVisibility(infoHasSubTitleViewVISIBLEViewGONE);
            this.topInfoBannerContainer.setVisibility(topInfoBannerVisibility);
        }
        // 0x100 is bottomBackgroundTint. Background tint lists also need API 21, and below that
        // level this variable changes nothing.
        if ((dirtyFlags & 0x300L) != 0) {
            if (getBuildSdkInt() >= 21) {

                this.layoutBottomContainer.setBackgroundTintList(Converters.convertColorToColorStateList(BottomBackgroundTint));
            }
        }
        // Only the RelativeLayout at index 15 is shown or hidden here; the views inside the
        // included banner are not touched.
        if ((dirtyFlags & 0x280L) != 0) {
            this.layoutExpiredBanner.setVisibility(ShowExpiredBannerViewVISIBLEViewGONE);
        }
        // 0x40 is topBackgroundTint, which tints topContainer, the FrameLayout at index 1.
        if ((dirtyFlags & 0x240L) != 0) {
            if (getBuildSdkInt() >= 21) {

                this.topContainer.setBackgroundTintList(Converters.convertColorToColorStateList(TopBackgroundTint));
            }
        }
        // Only the first and second pairs get a visibility. The third pair's texts are replaced,
        // but its visibility is not changed here.
        if ((dirtyFlags & 0x210L) != 0) {
            CustomBindingsKt.setXmlText(this.firstLabelTitle, contentFirstLabelTitle);
            this.firstLabelTitle.setVisibility(firstLabelVisibility);
            CustomBindingsKt.setXmlText(this.firstLabelValue, contentFirstLabelValue);
            this.firstLabelValue.setVisibility(firstLabelVisibility);
            CustomBindingsKt.setXmlText(this.secondLabelTitle, contentSecondLabelTitle);
            this.secondLabelTitle.setVisibility(secondLabelVisibility);
            CustomBindingsKt.setXmlText(this.secondLabelValue, contentSecondLabelValue);
            this.secondLabelValue.setVisibility(secondLabelVisibility);
            CustomBindingsKt.setXmlText(this.thirdLabelTitle, contentThirdLabelTitle);
            CustomBindingsKt.setXmlText(this.thirdLabelValue, contentThirdLabelValue);
        }
        // 0x2 is titleLabelColor, which colours the three title views and leaves the value views
        // as they are.
        if ((dirtyFlags & 0x202L) != 0) {
            this.firstLabelTitle.setTextColor(TitleLabelColor);
            this.secondLabelTitle.setTextColor(TitleLabelColor);
            this.thirdLabelTitle.setTextColor(TitleLabelColor);
        }
        // Runs the included banner's pending bindings at the end of every pass, whether or not any
        // mask above matched.
        executeBindingsOn(viewExpiredBanner);
    }
}
