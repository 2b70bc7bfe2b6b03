/*
 * Binds one skiing-day event row by copying text, icon and timeline line visibility from an event
 * UI model into the row's views, and by passing clicks on the row to a holder object. Each setter
 * sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits and updates only the views that depend on them. The row's click listener is installed on
 * passes that follow invalidateAll, and the holder is read only when a click arrives.
 */
package cc.belbero.skilineuikit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.belbero.skilineuikit.BR;
import cc.belbero.skilineuikit.R;

/**
 * Implements the generated callback Listener so that the single OnClickListener built in the
 * constructor routes clicks back to _internalCallbackOnClick.
 */
@SuppressWarnings("unchecked")
public class ViewholderSkidayEventBindingImpl extends ViewholderSkidayEventBinding implements cc.belbero.skilineuikit.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts.
        sIncludes = null;
        // Maps the arrow image id to binding slot 7. No expression targets the arrow, so it is
        // found by id rather than by a binding tag, and it gets no setTag(null) below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivArrowRight, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ViewholderSkidayEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, the six expression-bound views in slots 1 to 6, and the
        // arrow at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewholderSkidayEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the base constructor's parameter order. A local field count of
        // 0 means no observable objects are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[1]
            );
        // The tags only let mapBindings find these views, and clearing them gives the tag back to
        // app code.
        this.imageViewIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewDetails.setTag(null);
        this.textViewTime.setTag(null);
        this.textViewTitle.setTag(null);
        this.viewBottomLine.setTag(null);
        this.viewTopLine.setTag(null);
        // Ties this binding to the root view so it can be fetched again from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new cc.belbero.skilineuikit.generated.callback.OnClickListener(this, 1);
        // The id 1 given to the listener above is the sourceId that _internalCallbackOnClick
        // receives. invalidateAll comes last because it schedules the first pass, which needs
        // every view and the listener already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means everything. executeBindings tests it together with 0x1 (mask 0x5)
                // for the model-driven views, and alone for the click listener.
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

    /**
     * Dispatches by generated variable id. A value of the wrong type throws ClassCastException at
     * the cast, and an unknown id returns false without changing any state.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.uiModel == variableId) {
            setUiModel((cc.belbero.skilineuikit.screens.skiday.SkiingDayEventViewHolderUiModel) variable);
        }
        else if (BR.holder == variableId) {
            setHolder((cc.belbero.skilineuikit.screens.skiday.SkiingDayEventViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1. The field is stored before the flag, and requestRebind defers the view updates
     * to executeBindings instead of applying them here.
     */
    public void setUiModel(@Nullable cc.belbero.skilineuikit.screens.skiday.SkiingDayEventViewHolderUiModel UiModel) {
        this.mUiModel = UiModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.uiModel);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2. No block in executeBindings tests this bit, so a pass with only this bit set
     * changes no view; the holder is read only when a click arrives.
     */
    public void setHolder(@Nullable cc.belbero.skilineuikit.screens.skiday.SkiingDayEventViewHolder Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A setter that runs during this pass then sets
        // fresh bits and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on one model even if setUiModel runs
        // meanwhile.
        cc.belbero.skilineuikit.screens.skiday.SkiingDayEventViewHolderUiModel uiModel = mUiModel;
        cc.belbero.skilineuikit.screens.skiday.Checkpoint uiModelCheckpoint = null;
        int uiModelCheckpointShowBottomViewVISIBLEViewINVISIBLE = 0;
        int uiModelCheckpointShowTopViewVISIBLEViewINVISIBLE = 0;
        boolean uiModelCheckpointShowTop = false;
        boolean uiModelTitleIsNull = false;
        android.graphics.drawable.Drawable uiModelEventIconDrawable = null;
        java.lang.String uiModelTime = null;
        java.lang.String uiModelDetails = null;
        boolean uiModelCheckpointShowBottom = false;
        java.lang.String uiModelTitle = null;
        cc.belbero.skilinekit.model.SkiingEventEntity.EventType uiModelEventType = null;
        cc.belbero.skilineuikit.screens.skiday.EventIconType uiModelEventIcon = null;
        boolean uiModelEventIconTypePhoto = false;
        boolean uiModelEventIconNull = false;
        boolean uiModelEventTypePHOTO = false;
        boolean uiModelEventTypeSPEED = false;
        boolean uiModelEventTypeSKIMOVIE = false;
        int uiModelEventIconNullViewGONEViewVISIBLE = 0;
        java.lang.String uiModelEventTypeSKIMOVIEText = null;
        java.lang.String uiModelEventTypeSPEEDText = null;
        java.lang.String uiModelTitleFallback = null;
        java.lang.String uiModelTitleText = null;

        // Runs when the model changed or everything was invalidated. A null model leaves every
        // local at its default: title from the fallback, icon gone, and both lines invisible.
        if ((dirtyFlags & 0x5L) != 0) {



                if (uiModel != null) {
                    // read uiModel.checkpoint
                    uiModelCheckpoint = uiModel.getCheckpoint();
                    // read uiModel.time
                    uiModelTime = uiModel.getTime();
                    // read uiModel.title
                    uiModelTitle = uiModel.getTitle();
                    // read uiModel.details
                    uiModelDetails = uiModel.getDetails();
                    // read uiModel.eventIcon
                    uiModelEventIcon = uiModel.getEventIcon();
                }


                // A null checkpoint counts as neither line shown.
                if (uiModelCheckpoint != null) {
                    // read uiModel.checkpoint.showTop
                    uiModelCheckpointShowTop = uiModelCheckpoint.getShowTop();
                    // read uiModel.checkpoint.showBottom
                    uiModelCheckpointShowBottom = uiModelCheckpoint.getShowBottom();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(uiModelCheckpointShowTop) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(uiModelCheckpointShowBottom) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read uiModel.title == null
                uiModelTitleIsNull = (uiModelTitle) == (null);


                // read uiModel.eventIcon == EventIconType.Photo
                uiModelEventIconTypePhoto = (uiModelEventIcon) == (cc.belbero.skilineuikit.screens.skiday.EventIconType.Photo);


                // read uiModel.eventIcon == null
                uiModelEventIconNull = (uiModelEventIcon) == (null);
            // The extra bits only steer later blocks within this pass. 0x10000 marks a missing
            // title, which is the only case where the event type is needed to build a fallback
            // title.
            if((dirtyFlags & 0x5L) != 0) {
                if(uiModelTitleIsNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(uiModelEventIconTypePhoto) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(uiModelEventIconNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read (uiModel.checkpoint.showTop) ? View.VISIBLE : View.INVISIBLE
                uiModelCheckpointShowTopViewVISIBLEViewINVISIBLE = ((uiModelCheckpointShowTop) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));


                // read (uiModel.checkpoint.showBottom) ? View.VISIBLE : View.INVISIBLE
                uiModelCheckpointShowBottomViewVISIBLEViewINVISIBLE = ((uiModelCheckpointShowBottom) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));

                // Any icon that is not Photo, null included, gets the video drawable. A null icon
                // also hides the image as GONE, while the timeline lines use INVISIBLE and so keep
                // their space.
                if(uiModelEventIconTypePhoto) {
                    // read AppCompatResources.getDrawable(imageViewIcon.context, R.drawable.skiui_ic_event_photo)
                    uiModelEventIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(imageViewIcon.getContext(), R.drawable.skiui_ic_event_photo);
                }
                else {
                    // read AppCompatResources.getDrawable(imageViewIcon.context, R.drawable.skiui_ic_event_video)
                    uiModelEventIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(imageViewIcon.getContext(), R.drawable.skiui_ic_event_video);
                }

                // read (uiModel.eventIcon == null) ? View.GONE : View.VISIBLE
                uiModelEventIconNullViewGONEViewVISIBLE = (uiModelEventIconNull)
                    ? 8
                    : 0;
        }

        // Entered only when the title is null, since a title from the model makes the event type
        // unneeded. Bit 0x10 marks PHOTO and bit 0x8 marks every other type, null included.
        if ((dirtyFlags & 0x10000L) != 0) {



                if (uiModel != null) {
                    // read uiModel.eventType
                    uiModelEventType = uiModel.getEventType();
                }


                // read uiModel.eventType == EventType.PHOTO
                uiModelEventTypePHOTO = (uiModelEventType) == (cc.belbero.skilinekit.model.SkiingEventEntity.EventType.PHOTO);
            if((dirtyFlags & 0x10000L) != 0) {
                if(uiModelEventTypePHOTO) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // Builds the fallback for non-photo events by joining the SKIMOVIE and SPEED texts. At
        // most one part is non-empty, since the type equals at most one constant. Example: SPEED
        // gives an empty skimovie part plus the speed-check string, and a null or other type gives
        // both parts empty.
        if ((dirtyFlags & 0x8L) != 0) {



                // read uiModel.eventType == EventType.SPEED
                uiModelEventTypeSPEED = (uiModelEventType) == (cc.belbero.skilinekit.model.SkiingEventEntity.EventType.SPEED);
                // read uiModel.eventType == EventType.SKIMOVIE
                uiModelEventTypeSKIMOVIE = (uiModelEventType) == (cc.belbero.skilinekit.model.SkiingEventEntity.EventType.SKIMOVIE);
            if((dirtyFlags & 0x8L) != 0) {
                if(uiModelEventTypeSPEED) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x8L) != 0) {
                if(uiModelEventTypeSKIMOVIE) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                if(uiModelEventTypeSPEED) {
                    // read textViewTitle.resources.getString(R.string.belbero_Speed_Check)
                    uiModelEventTypeSPEEDText = textViewTitle.getResources().getString(R.string.belbero_Speed_Check);
                }
                else {
                    // read ""
                    uiModelEventTypeSPEEDText = "";
                }
                if(uiModelEventTypeSKIMOVIE) {
                    // read textViewTitle.resources.getString(R.string.belbero_Skimovie)
                    uiModelEventTypeSKIMOVIEText = textViewTitle.getResources().getString(R.string.belbero_Skimovie);
                }
                else {
                    // read ""
                    uiModelEventTypeSKIMOVIEText = "";
                }


                // skimovie text followed by speed text
                uiModelTitleFallback = "" + (uiModelEventTypeSKIMOVIEText) + (uiModelEventTypeSPEEDText);
        }

        // For PHOTO, the photo string replaces the joined text. When the model had a title, the
        // fallback is set to null because it goes unused.
        if ((dirtyFlags & 0x10000L) != 0) {

                // read (uiModel.eventType == EventType.PHOTO) ? (textViewTitle.resources.getString(R.string.belbero_Photo)) : (skimovie text + speed text)
                if (uiModelEventTypePHOTO) {
                    uiModelTitleFallback = textViewTitle.getResources().getString(R.string.belbero_Photo);
                }
        }
        else {
            uiModelTitleFallback = null;
        }

        // Example: a title "Run 3" is shown as is, while a null title with type PHOTO shows the
        // photo string.
        if ((dirtyFlags & 0x5L) != 0) {

                // read (uiModel.title == null) ? (fallback title) : (uiModel.title)
                uiModelTitleText = ((uiModelTitleIsNull) ? (uiModelTitleFallback) : (uiModelTitle));
        }
        // All model-driven views are written in this one block, so any pass with 0x1 or 0x4
        // refreshes every one of them.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageViewIcon, uiModelEventIconDrawable);
            this.imageViewIcon.setVisibility(uiModelEventIconNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDetails, uiModelDetails);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTime, uiModelTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, uiModelTitleText);
            this.viewBottomLine.setVisibility(uiModelCheckpointShowBottomViewVISIBLEViewINVISIBLE);
            this.viewTopLine.setVisibility(uiModelCheckpointShowTopViewVISIBLEViewINVISIBLE);
        }
        // The listener is set only on invalidate passes. It never needs replacing because it reads
        // the current holder at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // holder != null
        boolean holderJavaLangObjectNull = false;
        // holder
        cc.belbero.skilineuikit.screens.skiday.SkiingDayEventViewHolder holder = mHolder;



        // The holder is copied to a local before the check, so a setHolder(null) between the check
        // and the call cannot cause a NullPointerException. With no holder the click is dropped.
        // sourceId is not checked because this binding has only one callback.
        holderJavaLangObjectNull = (holder) != (null);
        if (holderJavaLangObjectNull) {


            holder.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
