/*
 * Binds one privacy row to a PrivacySwitchViewModel and a PrivacySwitchViewHolder: the row has a
 * caption, two segment buttons ("public" and "nobody") and a separator view. The setters store a
 * variable and set a dirty bit: 0x1 for the holder, 0x2 for the view model, and 0x4 when
 * everything is invalidated. executeBindings later copies and clears those bits, reads the view
 * model once and pushes text, enabled state, backgrounds, text colours and separator visibility to
 * the views. Clicks on either button go through two listener objects into
 * _internalCallbackOnClick, which forwards them to the holder that is current at click time.
 */
package cc.belbero.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.belbero.android.R;

public class ViewholderPrivacySwitchBindingImpl extends ViewholderPrivacySwitchBinding implements cc.belbero.android.generated.callback.OnClickListener.Listener {

    /**
     * No other layouts are included in this row, so mapBindings has no included bindings to
     * create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the linearLayout id to slot 5 of the bindings array; it has no expression bound to it,
     * so mapBindings finds it by id rather than by binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.linearLayout, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The separator view whose visibility follows isLastItem: GONE on the last row, VISIBLE
     * otherwise.
     */
    @NonNull
    private final android.view.View mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback37;
    /**
     * mCallback37 carries source id 1 and goes on buttonPublic; mCallback38 carries source id 2
     * and goes on buttonNobody. Both call back into _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback38;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ViewholderPrivacySwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array: root, textView, buttonPublic, buttonNobody,
        // separator, and linearLayout at index 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewholderPrivacySwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields are tracked, which is why onFieldChange never has anything to
        // react to.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags that the layout used so mapBindings could place these views in
        // the array.
        this.buttonNobody.setTag(null);
        this.buttonPublic.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback37 = new cc.belbero.android.generated.callback.OnClickListener(this, 1);
        mCallback38 = new cc.belbero.android.generated.callback.OnClickListener(this, 2);
        // Sets the invalidate-all bit, so the first executeBindings fills every view and attaches
        // both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces rather than ORs the flags; 0x4 alone still passes both the 0x6 value check
            // and the 0x4 listener check in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until executeBindings copies the bits
            // and clears them.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 and 52 are the ids of the holder and viewModel variables; any other id is rejected
        // with false and nothing changes.
        if (24 == variableId) {
            setHolder((cc.belbero.android.screens.more.PrivacySwitchViewHolder) variable);
        }
        else if (52 == variableId) {
            setViewModel((cc.belbero.android.screens.more.PrivacySwitchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHolder(@Nullable cc.belbero.android.screens.more.PrivacySwitchViewHolder Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            // The holder bit 0x1 is outside the 0x6 mask, so a new holder repaints nothing; it is
            // only read when a button is clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setViewModel(@Nullable cc.belbero.android.screens.more.PrivacySwitchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is inside the 0x6 mask, so a new view model makes the next executeBindings
            // recompute and reapply every value-driven view property.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the same lock the setters use, so a setter that runs
        // during this pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cc.belbero.android.screens.more.PrivacySwitchViewHolder holder = mHolder;
        cc.belbero.android.screens.more.PrivacySwitchViewModel viewModel = mViewModel;
        java.lang.String viewModelName = null;
        boolean viewModelIsEnabled = false;
        android.graphics.drawable.Drawable androidxAppcompatContentResContextCompatGetDrawableButtonNobodyContextBackgroundButtonSegmentEndPrimaryButtonNobodyAndroidxAppcompatContentResContextCompatGetDrawableButtonNobodyContextBackgroundButtonSegmentEndWhiteButtonNobody = null;
        android.graphics.drawable.Drawable androidxAppcompatContentResContextCompatGetDrawableButtonPublicContextBackgroundButtonSegmentStartPrimaryButtonPublicAndroidxAppcompatContentResContextCompatGetDrawableButtonPublicContextBackgroundButtonSegmentStartWhiteButtonPublic = null;
        int viewModelIsLastItemViewGONEViewVISIBLE = 0;
        int viewModelIsPublicButtonNobodyGetColorFromResourceButtonNobodyColorColorPrimarySegmentButtonButtonNobodyGetColorFromResourceButtonNobodyAndroidRColorWhite = 0;
        int viewModelIsPublicButtonPublicGetColorFromResourceButtonPublicAndroidRColorWhiteButtonPublicGetColorFromResourceButtonPublicColorColorPrimarySegmentButton = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsPublic = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLastItem = false;
        boolean viewModelIsPublic = false;
        boolean viewModelIsLastItem = false;
        boolean viewModelIsNotPublic = false;

        // Runs when the view model changed (0x2) or everything was invalidated (0x4); only the
        // holder changing (0x1) skips all of this.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model the locals keep their defaults: name null, not enabled,
                // not public, not last item. This gives disabled buttons, the nobody segment
                // highlighted and a visible separator.
                if (viewModel != null) {
                    // read viewModel.isPublic
                    viewModelIsPublic = viewModel.isPublic();
                    // read viewModel.isEnabled
                    viewModelIsEnabled = viewModel.isEnabled();
                    // read viewModel.isLastItem
                    viewModelIsLastItem = viewModel.isLastItem();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelIsPublic) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPublic)
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsPublic = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPublic);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLastItem)
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLastItem = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLastItem);
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsPublic) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLastItem) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPublic) ? getColorFromResource(buttonNobody, R.color.color_primary_segment_button) : getColorFromResource(buttonNobody, android.R.color.white)
                viewModelIsPublicButtonNobodyGetColorFromResourceButtonNobodyColorColorPrimarySegmentButtonButtonNobodyGetColorFromResourceButtonNobodyAndroidRColorWhite = androidxDatabindingViewDataBindingSafeUnboxViewModelIsPublic ? getColorFromResource(buttonNobody, R.color.color_primary_segment_button) : getColorFromResource(buttonNobody, android.R.color.white);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPublic) ? getColorFromResource(buttonPublic, android.R.color.white) : getColorFromResource(buttonPublic, R.color.color_primary_segment_button)
                viewModelIsPublicButtonPublicGetColorFromResourceButtonPublicAndroidRColorWhiteButtonPublicGetColorFromResourceButtonPublicColorColorPrimarySegmentButton = androidxDatabindingViewDataBindingSafeUnboxViewModelIsPublic ? getColorFromResource(buttonPublic, android.R.color.white) : getColorFromResource(buttonPublic, R.color.color_primary_segment_button);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPublic) ? R.drawable.background_button_segment_start_primary : R.drawable.background_button_segment_start_white
                androidxAppcompatContentResContextCompatGetDrawableButtonPublicContextBackgroundButtonSegmentStartPrimaryButtonPublicAndroidxAppcompatContentResContextCompatGetDrawableButtonPublicContextBackgroundButtonSegmentStartWhiteButtonPublic = androidxDatabindingViewDataBindingSafeUnboxViewModelIsPublic ? androidx.appcompat.content.res.AppCompatResources.getDrawable(buttonPublic.getContext(), R.drawable.background_button_segment_start_primary) : androidx.appcompat.content.res.AppCompatResources.getDrawable(buttonPublic.getContext(), R.drawable.background_button_segment_start_white);
                // read !viewModel.isPublic
                viewModelIsNotPublic = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsPublic;
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLastItem) ? View.GONE : View.VISIBLE
                viewModelIsLastItemViewGONEViewVISIBLE = androidxDatabindingViewDataBindingSafeUnboxViewModelIsLastItem ? android.view.View.GONE : android.view.View.VISIBLE;

            // viewModelIsNotPublic picks the end-segment drawable for buttonNobody, so exactly one
            // of the two segments gets a primary background.
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelIsNotPublic) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read !viewModel.isPublic ? R.drawable.background_button_segment_end_primary : R.drawable.background_button_segment_end_white
                androidxAppcompatContentResContextCompatGetDrawableButtonNobodyContextBackgroundButtonSegmentEndPrimaryButtonNobodyAndroidxAppcompatContentResContextCompatGetDrawableButtonNobodyContextBackgroundButtonSegmentEndWhiteButtonNobody = viewModelIsNotPublic ? androidx.appcompat.content.res.AppCompatResources.getDrawable(buttonNobody.getContext(), R.drawable.background_button_segment_end_primary) : androidx.appcompat.content.res.AppCompatResources.getDrawable(buttonNobody.getContext(), R.drawable.background_button_segment_end_white);
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // Example: isPublic true gives buttonPublic the start_primary background with white
            // text, and buttonNobody the end_white background with color_primary_segment_button
            // text. isPublic false swaps both pairs.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.buttonNobody, androidxAppcompatContentResContextCompatGetDrawableButtonNobodyContextBackgroundButtonSegmentEndPrimaryButtonNobodyAndroidxAppcompatContentResContextCompatGetDrawableButtonNobodyContextBackgroundButtonSegmentEndWhiteButtonNobody);
            // Both buttons share the single isEnabled value, so the two segments are never enabled
            // independently.
            this.buttonNobody.setEnabled(viewModelIsEnabled);
            this.buttonNobody.setTextColor(viewModelIsPublicButtonNobodyGetColorFromResourceButtonNobodyColorColorPrimarySegmentButtonButtonNobodyGetColorFromResourceButtonNobodyAndroidRColorWhite);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.buttonPublic, androidxAppcompatContentResContextCompatGetDrawableButtonPublicContextBackgroundButtonSegmentStartPrimaryButtonPublicAndroidxAppcompatContentResContextCompatGetDrawableButtonPublicContextBackgroundButtonSegmentStartWhiteButtonPublic);
            this.buttonPublic.setEnabled(viewModelIsEnabled);
            this.buttonPublic.setTextColor(viewModelIsPublicButtonPublicGetColorFromResourceButtonPublicAndroidRColorWhiteButtonPublicGetColorFromResourceButtonPublicColorColorPrimarySegmentButton);
            // Example: isLastItem true evaluates to View.GONE, which hides the separator under the
            // final row.
            this.mboundView4.setVisibility(viewModelIsLastItemViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelName);
        }
        // Listeners are attached only on a full invalidation, which the constructor triggers;
        // later view model or holder changes never rebind them.
        if ((dirtyFlags & 0x4L) != 0) {

            this.buttonNobody.setOnClickListener(mCallback38);
            this.buttonPublic.setOnClickListener(mCallback37);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1:
            // Both source ids run the same code; the holder tells the buttons apart by the view it
            // is passed.
            case 2: {
                // holder
                cc.belbero.android.screens.more.PrivacySwitchViewHolder holder = mHolder;
                // holder != null
                boolean holderJavaLangObjectNull = false;



                // The holder is read at click time, so a click before setHolder, or after
                // setHolder(null), is silently ignored.
                holderJavaLangObjectNull = (holder) != (null);
                if (holderJavaLangObjectNull) {

                    // read holder.onClickButton(view)
                    holder.onClickButton(callbackArg_0);
                }
                break;
            }
        }
    }

}
