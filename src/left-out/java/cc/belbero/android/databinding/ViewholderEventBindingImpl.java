/*
 * Binds one event row. The view model's title, details, event icon and next-item flag fill the
 * text views, icon and separator margin, and a tap anywhere on the row calls onClick on the
 * holder. When the title is null, the title text falls back to a label chosen from the event type,
 * computed only on that path through extra bits raised on the local flag copy inside
 * executeBindings. Setters mark bits in mDirtyFlags and request a rebind; executeBindings takes
 * and clears them under the lock, and the holder is read only when a click arrives.
 */
package cc.belbero.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.belbero.android.R;

public class ViewholderEventBindingImpl extends ViewholderEventBinding implements cc.belbero.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The arrow image and the guideline have ids but no binding, so they are found by id into
        // slots 5 and 6. Only the tagged views in slots 0 to 4 have their tags cleared in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivArrowRight, 5);
        sViewsWithIds.put(R.id.guideline50PercentHorizontal, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
        /**
         * The only click listener, built with source id 1 and set on the root layout.
         * _internalCallbackOnClick does not check the id.
         */
        private final android.view.View.OnClickListener mCallback43;

    /**
     * All ones until invalidateAll sets 0x4. Bit 0x1 is the holder, 0x2 the view model and 0x4 a
     * full invalidation.
     */
    private long mDirtyFlags = -1L;


    public ViewholderEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Seven slots: five tagged views and the two found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewholderEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.imageViewIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.seperatorView.setTag(null);
        this.textViewDetails.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        mCallback43 = new cc.belbero.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, since it matches both the 0x6 mask for view-model values
                // and the 0x4 check that installs the click listener.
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
        // Unknown ids return false, and a value of the wrong type fails the cast.
        if (24 == variableId) {
            setHolder((cc.belbero.android.screens.skidays.EventViewHolder) variable);
        }
        else if (53 == variableId) {
            setViewModel((cc.belbero.skilineuikit.screens.skidays.EventViewHolderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHolder(@Nullable cc.belbero.android.screens.skidays.EventViewHolder Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            // No mask in executeBindings includes 0x1, so a new holder changes no view and is used
            // from the next click on.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setViewModel(@Nullable cc.belbero.skilineuikit.screens.skidays.EventViewHolderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies inside the 0x6 mask, so every view-model value is re-read on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so changes inside the view model do not rebind the
        // row. Only setViewModel or invalidateAll does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock, so a setter racing with this pass
            // leaves new bits for a following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model every read keeps its default: a GONE icon, null title and
        // details, the non-indented separator margin, and the title fallback path below.
        cc.belbero.skilineuikit.screens.skidays.EventViewHolderViewModel viewModel = mViewModel;
        float seperatorViewMarginStartEnvelopeViewModelNextItemIsEvent = 0f;
        android.graphics.drawable.Drawable viewModelEventIconPhotoDrawable = null;
        java.lang.String viewModelDetails = null;
        boolean viewModelNextItemIsEvent = false;
        java.lang.String viewModelTitle = null;
        cc.belbero.skilineuikit.screens.skiday.EventIconType viewModelEventIcon = null;
        boolean viewModelEventIconPhoto = false;
        boolean viewModelEventIconJavaLangObjectNull = false;
        boolean viewModelTitleJavaLangObjectNull = false;
        int viewModelEventIconJavaLangObjectNullViewGONEViewVISIBLE = 0;
        cc.belbero.skilinekit.model.SkiingEventEntity.EventType viewModelEventType = null;
        boolean viewModelEventTypePHOTO = false;
        java.lang.String viewModelEventTypeText = null;
        java.lang.String viewModelTitleJavaLangObjectNullViewModelEventTypeTextViewModelTitle = null;

        if ((dirtyFlags & 0x6L) != 0) {


                if (viewModel != null) {
                    // read viewModel.eventIcon
                    viewModelEventIcon = viewModel.getEventIcon();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.details
                    viewModelDetails = viewModel.getDetails();
                    // read viewModel.nextItemIsEvent
                    viewModelNextItemIsEvent = viewModel.getNextItemIsEvent();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelNextItemIsEvent) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read viewModel.eventIcon == EventIconType.Photo
                viewModelEventIconPhoto = (viewModelEventIcon) == (cc.belbero.skilineuikit.screens.skiday.EventIconType.Photo);
                // read viewModel.eventIcon == null
                viewModelEventIconJavaLangObjectNull = (viewModelEventIcon) == (null);
                // read viewModel.title == null
                viewModelTitleJavaLangObjectNull = (viewModelTitle) == (null);
                // read viewModel.nextItemIsEvent ? @dimen/margin_start_viewholder_skiday_separator_indented : @dimen/margin_start_viewholder_skiday_separator
                seperatorViewMarginStartEnvelopeViewModelNextItemIsEvent = seperatorView.getResources().getDimension(viewModelNextItemIsEvent ? R.dimen.margin_start_viewholder_skiday_separator_indented : R.dimen.margin_start_viewholder_skiday_separator);
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelEventIconPhoto) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelEventIconJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // Bit 0x1000 is raised only for a null title, and it is the sole trigger for reading
            // eventType. A row that has a title never looks at the event type.
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelTitleJavaLangObjectNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // photo events and all other events use different icons
                viewModelEventIconPhotoDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(imageViewIcon.getContext(), (viewModelEventIconPhoto) ? (R.drawable.skiui_ic_event_photo) : (R.drawable.skiui_ic_event_video));
                // read viewModel.eventIcon == null ? View.GONE : View.VISIBLE
                viewModelEventIconJavaLangObjectNullViewGONEViewVISIBLE = ((viewModelEventIconJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Runs only on the fallback path. When viewModel is null, eventType stays null and so is
        // not PHOTO.
        if ((dirtyFlags & 0x1000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.eventType
                    viewModelEventType = viewModel.getEventType();
                }


                // read viewModel.eventType == EventType.PHOTO
                viewModelEventTypePHOTO = (viewModelEventType) == (cc.belbero.skilinekit.model.SkiingEventEntity.EventType.PHOTO);
            // A type other than PHOTO raises 0x2000, which sends the next block to build the
            // skimovie or speed label.
            if((dirtyFlags & 0x1000L) != 0) {
                if(viewModelEventTypePHOTO) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // eventType equals at most one constant, so at most one of the two strings is non-empty.
        // The concatenation yields the Skimovie label, the Speed_Check label or an empty string.
        if ((dirtyFlags & 0x2000L) != 0) {

                // read viewModel.eventType == EventType.SKIMOVIE
                boolean viewModelEventTypeSKIMOVIE = (viewModelEventType) == (cc.belbero.skilinekit.model.SkiingEventEntity.EventType.SKIMOVIE);
                // read viewModel.eventType == EventType.SPEED
                boolean viewModelEventTypeSPEED = (viewModelEventType) == (cc.belbero.skilinekit.model.SkiingEventEntity.EventType.SPEED);
            if((dirtyFlags & 0x2000L) != 0) {
                if(viewModelEventTypeSKIMOVIE) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x2000L) != 0) {
                if(viewModelEventTypeSPEED) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                java.lang.String viewModelEventTypeSKIMOVIEText = (viewModelEventTypeSKIMOVIE) ? (textViewTitle.getResources().getString(R.string.Skimovie)) : ("");
                java.lang.String viewModelEventTypeSPEEDText = (viewModelEventTypeSPEED) ? (textViewTitle.getResources().getString(R.string.Speed_Check)) : ("");
                viewModelEventTypeText = "" + viewModelEventTypeSKIMOVIEText + viewModelEventTypeSPEEDText;
        }
        // A PHOTO type replaces the label with the Photo string. Without 0x1000 the title is
        // non-null, so the label is set to null and never shown.
        if ((dirtyFlags & 0x1000L) != 0) {

                if (viewModelEventTypePHOTO) {
                    viewModelEventTypeText = textViewTitle.getResources().getString(R.string.Photo);
                }
        }
        else {
                viewModelEventTypeText = null;
        }
        // Examples: a title of Run shows Run. A null title shows the Photo string for PHOTO and
        // the Speed_Check string for SPEED, and shows an empty string for any other type or a null
        // view model.
        if ((dirtyFlags & 0x6L) != 0) {

                // read viewModel.title == null ? event type text : viewModel.title
                viewModelTitleJavaLangObjectNullViewModelEventTypeTextViewModelTitle = ((viewModelTitleJavaLangObjectNull) ? (viewModelEventTypeText) : (viewModelTitle));

            // The drawable is loaded even when the icon is null and the view is GONE. A null
            // eventIcon is not Photo, so it gets the video drawable.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageViewIcon, viewModelEventIconPhotoDrawable);
            this.imageViewIcon.setVisibility(viewModelEventIconJavaLangObjectNullViewGONEViewVISIBLE);
            // nextItemIsEvent true passes the indented separator dimension as the first margin
            // value, and false passes the plain one. The other three values are 0.
            cc.belbero.android.extensions.CustomBindingAdaptersKt.bindMargin(this.seperatorView, seperatorViewMarginStartEnvelopeViewModelNextItemIsEvent, 0.0f, 0.0f, 0.0f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDetails, viewModelDetails);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, viewModelTitleJavaLangObjectNullViewModelEventTypeTextViewModelTitle);
        }
        // The click listener is installed only on a full invalidation, since it never changes
        // after construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback43);
        }
    }
    /**
     * sourceId is not checked because this layout has one listener. A null holder makes the click
     * a no-op.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // holder != null
        boolean holderJavaLangObjectNull = false;
        // holder
        cc.belbero.android.screens.skidays.EventViewHolder holder = mHolder;

        holderJavaLangObjectNull = (holder) != (null);
        if (holderJavaLangObjectNull) {

            holder.onClick();
        }
    }
}
