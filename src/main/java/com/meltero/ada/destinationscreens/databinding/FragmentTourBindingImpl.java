/*
 * Binds a tour screen layout to a TourViewModel and a TourFragment.Handler: it maps the inflated
 * view tree into fields, observes nine LiveData properties of the view model, and on each rebind
 * turns their current values into view content and visibilities. Changes arrive as bits in
 * mDirtyFlags, set by setViewModel, setHandler, invalidateAll or LiveData callbacks routed through
 * onFieldChange. executeBindings takes and clears that bitmask under the lock, reads only the
 * LiveData groups whose bits are set, and derives extra bits from the values it finds. It then
 * applies results only to views whose masks match. An included gallery binding is invalidated,
 * handed the lifecycle owner and executed alongside this one, and two callback objects forward the
 * show-more tap and the offer button click to whichever handler is set when they fire.
 */
package com.meltero.ada.destinationscreens.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meltero.ada.destinationscreens.BR;

/**
 * Implements both callback listener interfaces so the two callback objects built in the
 * constructor can call back into _internalCallbackInvoke and _internalCallbackOnClick.
 */
public class FragmentTourBindingImpl extends FragmentTourBinding implements com.meltero.ada.destinationscreens.generated.callback.Function0.Listener, com.meltero.ada.destinationscreens.generated.callback.OnClickListener.Listener {

    /**
     * Describes the single include in the layout; null-annotated because layouts without includes
     * would have none.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slots in the bindings array, so
     * mapBindings can still hand them to the base class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 is the size of the bindings array, matching the count passed to mapBindings; slots 0
        // to 12 are all used below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The include lives inside the view at slot 1 (mboundView1) and its binding is stored at
        // slot 10, which becomes galleryWithLikeLayout.
        sIncludes.setIncludes(1, 
            new String[] {"view_gallery_with_like"},
            new int[] {10},
            new int[] {com.meltero.ada.destinationscreens.R.layout.view_gallery_with_like});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 11 and 12 are filled by id lookup and reach the base class as the scroll view and
        // route info group view.
        sViewsWithIds.put(com.meltero.ada.destinationscreens.R.id.scroll_view, 11);
        sViewsWithIds.put(com.meltero.ada.destinationscreens.R.id.route_info_group_view, 12);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Inner layout at slot 1 that hosts the included gallery; it has no expressions of its own.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Button at slot 9 that receives the offer title text and the offer click callback.
     */
    @NonNull
    private final android.widget.Button mboundView9;
    // listeners
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback2;
    /**
     * Click callback with source id 2; both callbacks are built once and never replaced.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    // Status flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view once and fills a 13-slot array using sIncludes and
     * sViewsWithIds; the private constructor then unpacks that array.
     */
    public FragmentTourBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the array mapBindings filled; each slot index below must match the indices used in
     * the static block.
     */
    private FragmentTourBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 10 is the number of observable slots this binding tracks, matching localFieldId 0 to 9
        // handled in onFieldChange.
        super(bindingComponent, root, 10
            , (com.meltero.ada.destinationwidgetsui.widget.BestTimeView) bindings[3]
            , (com.meltero.ada.destinationwidgetsui.widget.description.DescriptionView) bindings[5]
            , (com.meltero.ada.destinationscreens.databinding.ViewGalleryWithLikeBinding) bindings[10]
            , (com.meltero.ada.destinationwidgetsui.widget.ProductTagView) bindings[4]
            , (com.meltero.ada.destinationwidgetsui.views.chart.AnnotatedLineChartView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (com.meltero.ada.destinationwidgetsui.screens.tour.RouteInfoGroupView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.meltero.ada.destinationwidgetsui.widget.tour.TourDetailsView) bindings[7]
            );
        // Clears the tags that mapBindings used to locate each bound view, leaving the views' tags
        // free.
        this.bestTimeView.setTag(null);
        this.descriptionView.setTag(null);
        // Registers the included binding as a child, so it follows this binding's lifecycle and
        // rebinding.
        setContainedBinding(this.galleryWithLikeLayout);
        this.highlightsView.setTag(null);
        this.lineChart.setTag(null);
        // Slot 0 is the layout root itself.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        this.offerButtonContainer.setTag(null);
        this.topFlagText.setTag(null);
        this.tourDetailsView.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the root view
        // later.
        setRootTag(root);
        // listeners
        mCallback2 = new com.meltero.ada.destinationscreens.generated.callback.Function0(this, 1);
        mCallback3 = new com.meltero.ada.destinationscreens.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so the first executeBindings pass reads every LiveData and
        // attaches the listeners.
        invalidateAll();
    }

    /**
     * Forces a complete rebind of this binding and of the included gallery.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x1000 alone is part of every group mask (0x1801,
                // 0x1a00, 0x1000 and so on), so the other bits are not needed to trigger every
                // group.
                mDirtyFlags = 0x1000L;
        }
        // The included binding keeps its own dirty state, so it has to be invalidated separately.
        galleryWithLikeLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when either this binding or the included gallery binding has unapplied
     * changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that setters and executeBindings use, so a half-updated
            // mask is never observed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (galleryWithLikeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes generic variable assignment by BR id; returns false for ids this layout does not
     * declare, so the caller can tell the variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.meltero.ada.destinationscreens.tour.TourFragment.Handler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.meltero.ada.destinationscreens.tour.TourViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x400, but no group in executeBindings tests that bit; the callbacks read mHandler
     * at the moment they fire, so a new handler takes effect without rebinding any view.
     */
    public void setHandler(@Nullable com.meltero.ada.destinationscreens.tour.TourFragment.Handler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    /**
     * Bit 0x800 is part of every view-model group mask, so a new view model causes every LiveData
     * to be read again and its registration slot to be replaced.
     */
    public void setViewModel(@Nullable com.meltero.ada.destinationscreens.tour.TourViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * LiveData observation in a binding needs a lifecycle owner, so the owner is passed to the
     * included binding as well, or its own LiveData would not update.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        galleryWithLikeLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change from a registered observable by the slot id it was registered under with
     * updateLiveDataRegistration; a true result asks for a rebind, while unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBestTime((androidx.lifecycle.LiveData<com.meltero.ada.destinationcontentkit.entitywithcontentful.BestTime>) object, fieldId);
            case 1 :
                return onChangeViewModelTourDetails((androidx.lifecycle.LiveData<java.util.List<com.meltero.ada.destinationwidgetsui.widget.tour.TourDetailViewItem>>) object, fieldId);
            case 2 :
                return onChangeViewModelDescription((androidx.lifecycle.LiveData<com.meltero.ada.destinationwidgetsui.widget.description.DescriptionViewItem>) object, fieldId);
            case 3 :
                return onChangeViewModelHeroAssets((androidx.lifecycle.LiveData<java.util.List<com.meltero.ada.destinationcontentkit.entity.ParametrizedAsset>>) object, fieldId);
            case 4 :
                return onChangeGalleryWithLikeLayout((com.meltero.ada.destinationscreens.databinding.ViewGalleryWithLikeBinding) object, fieldId);
            case 5 :
                return onChangeViewModelHighlights((androidx.lifecycle.LiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 6 :
                return onChangeViewModelLiked((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelIsTop((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelLineChartViewModel((androidx.lifecycle.LiveData<com.meltero.ada.destinationwidgetsui.views.chart.AnnotatedLineChartViewModel>) object, fieldId);
            case 9 :
                return onChangeViewModelOfferButtonViewItem((androidx.lifecycle.LiveData<com.meltero.ada.destinationwidgetsui.screens.offermenu.OfferButtonViewItem>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes are reported as BR._all; any other field id is ignored and returns false so
     * no rebind is requested.
     */
    private boolean onChangeViewModelBestTime(androidx.lifecycle.LiveData<com.meltero.ada.destinationcontentkit.entitywithcontentful.BestTime> ViewModelBestTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the best-time handler, marking bit 0x2 for the tour details group.
     */
    private boolean onChangeViewModelTourDetails(androidx.lifecycle.LiveData<java.util.List<com.meltero.ada.destinationwidgetsui.widget.tour.TourDetailViewItem>> ViewModelTourDetails, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4 for the description group when the whole LiveData value changes.
     */
    private boolean onChangeViewModelDescription(androidx.lifecycle.LiveData<com.meltero.ada.destinationwidgetsui.widget.description.DescriptionViewItem> ViewModelDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8, which feeds both the gallery group (0x1808) and the top flag group (0x1888).
     */
    private boolean onChangeViewModelHeroAssets(androidx.lifecycle.LiveData<java.util.List<com.meltero.ada.destinationcontentkit.entity.ParametrizedAsset>> ViewModelHeroAssets, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x10 for the included gallery binding; that bit is not part of any group mask
     * here, since the gallery applies its own changes.
     */
    private boolean onChangeGalleryWithLikeLayout(com.meltero.ada.destinationscreens.databinding.ViewGalleryWithLikeBinding GalleryWithLikeLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x20 for the highlights group.
     */
    private boolean onChangeViewModelHighlights(androidx.lifecycle.LiveData<java.util.List<java.lang.String>> ViewModelHighlights, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x40 for the liked state passed to the gallery.
     */
    private boolean onChangeViewModelLiked(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLiked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x80, which only the top flag group (0x1888) tests.
     */
    private boolean onChangeViewModelIsTop(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsTop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x100 for the line chart visibility group.
     */
    private boolean onChangeViewModelLineChartViewModel(androidx.lifecycle.LiveData<com.meltero.ada.destinationwidgetsui.views.chart.AnnotatedLineChartViewModel> ViewModelLineChartViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x200 for the offer button group.
     */
    private boolean onChangeViewModelOfferButtonViewItem(androidx.lifecycle.LiveData<com.meltero.ada.destinationwidgetsui.screens.offermenu.OfferButtonViewItem> ViewModelOfferButtonViewItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in three stages: read dirty LiveData groups, derive extra bits from
     * their values, then write only to views whose masks match.
     */
    @Override
    protected void executeBindings() {
        // Works on a local copy of the flags; derived bits above 0x1000 are added only to this
        // copy, never to the field.
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask in one locked step means a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so every group in this pass sees the same handler and
        // view model.
        com.meltero.ada.destinationscreens.tour.TourFragment.Handler handler = mHandler;
        com.meltero.ada.destinationscreens.tour.TourViewModel viewModel = mViewModel;

        androidx.lifecycle.LiveData<com.meltero.ada.destinationcontentkit.entitywithcontentful.BestTime> viewModelBestTime = null;
        com.meltero.ada.destinationcontentkit.entitywithcontentful.BestTime viewModelBestTimeValue = null;
        boolean viewModelBestTimeNotNull = false;
        // Defaults of 0 equal View.VISIBLE, but each visibility is only applied after its group
        // has computed it.
        int viewModelBestTimeVisibility = 0;

        androidx.lifecycle.LiveData<java.util.List<com.meltero.ada.destinationwidgetsui.widget.tour.TourDetailViewItem>> viewModelTourDetails = null;
        java.util.List<com.meltero.ada.destinationwidgetsui.widget.tour.TourDetailViewItem> viewModelTourDetailsValue = null;
        boolean viewModelTourDetailsNull = false;
        boolean viewModelTourDetailsIsEmpty = false;
        int viewModelTourDetailsVisibility = 0;

        androidx.lifecycle.LiveData<com.meltero.ada.destinationwidgetsui.widget.description.DescriptionViewItem> viewModelDescription = null;
        com.meltero.ada.destinationwidgetsui.widget.description.DescriptionViewItem viewModelDescriptionValue = null;
        boolean viewModelDescriptionNull = false;
        int viewModelDescriptionVisibility = 0;

        androidx.lifecycle.LiveData<java.util.List<com.meltero.ada.destinationcontentkit.entity.ParametrizedAsset>> viewModelHeroAssets = null;
        java.util.List<com.meltero.ada.destinationcontentkit.entity.ParametrizedAsset> viewModelHeroAssetsValue = null;
        boolean viewModelHeroAssetsNull = false;
        boolean viewModelHeroAssetsIsEmpty = false;
        boolean galleryHidden = false;
        int galleryVisibility = 0;

        androidx.lifecycle.LiveData<java.util.List<java.lang.String>> viewModelHighlights = null;
        java.util.List<java.lang.String> viewModelHighlightsValue = null;
        boolean viewModelHighlightsNull = false;
        boolean viewModelHighlightsIsEmpty = false;
        int viewModelHighlightsVisibility = 0;

        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLiked = null;
        java.lang.Boolean viewModelLikedValue = null;

        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsTop = null;
        java.lang.Boolean viewModelIsTopValue = null;
        boolean viewModelNotTop = false;
        boolean notTopOrHeroAssetsNull = false;
        int topFlagVisibility = 0;

        androidx.lifecycle.LiveData<com.meltero.ada.destinationwidgetsui.views.chart.AnnotatedLineChartViewModel> viewModelLineChartViewModel = null;
        com.meltero.ada.destinationwidgetsui.views.chart.AnnotatedLineChartViewModel viewModelLineChartViewModelValue = null;
        boolean viewModelLineChartViewModelNull = false;
        int viewModelLineChartViewModelVisibility = 0;

        androidx.lifecycle.LiveData<com.meltero.ada.destinationwidgetsui.screens.offermenu.OfferButtonViewItem> viewModelOfferButtonViewItem = null;
        com.meltero.ada.destinationwidgetsui.screens.offermenu.OfferButtonViewItem viewModelOfferButtonViewItemValue = null;
        boolean viewModelOfferButtonViewItemNull = false;
        java.lang.String viewModelOfferButtonViewItemTitle = null;
        int viewModelOfferButtonViewItemVisibility = 0;

        // 0x1bef covers every LiveData bit plus 0x800 and 0x1000, but not 0x10 (gallery) or 0x400
        // (handler), so those changes skip all view-model reads.
        if ((dirtyFlags & 0x1befL) != 0) {


                // 0x1801 is bit 0 (bestTime) plus 0x800 (new view model) plus 0x1000 (full
                // invalidation); every group below uses the same 0x1800 base.
                if ((dirtyFlags & 0x1801L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.bestTime
                            viewModelBestTime = viewModel.getBestTime();
                        }
                        // Runs even when the view model is null, so slot 0 stops watching the old
                        // LiveData and watches the new one or nothing.
                        updateLiveDataRegistration(0, viewModelBestTime);


                        // A missing LiveData and a LiveData holding null both leave the value
                        // null, and the view is hidden in both cases.
                        if (viewModelBestTime != null) {
                            // read viewModel.bestTime.getValue()
                            viewModelBestTimeValue = viewModelBestTime.getValue();
                        }


                        // read viewModel.bestTime.getValue() != null
                        viewModelBestTimeNotNull = (viewModelBestTimeValue) != (null);
                    // Records the null test as derived bit 30 or 29 in the local copy, alongside
                    // the other derived bits.
                    if((dirtyFlags & 0x1801L) != 0) {
                        if(viewModelBestTimeNotNull) {
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000L;
                        }
                    }


                        // read viewModel.bestTime.getValue() != null ? View.VISIBLE : View.GONE
                        viewModelBestTimeVisibility = ((viewModelBestTimeNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // The tour details value only decides visibility; the list itself is not passed to
                // tourDetailsView.
                if ((dirtyFlags & 0x1802L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.tourDetails
                            viewModelTourDetails = viewModel.getTourDetails();
                        }
                        updateLiveDataRegistration(1, viewModelTourDetails);


                        // Reads the current value once; the null test below sets bit 17 for a
                        // non-null list, which later triggers the isEmpty check.
                        if (viewModelTourDetails != null) {
                            // read viewModel.tourDetails.getValue()
                            viewModelTourDetailsValue = viewModelTourDetails.getValue();
                        }


                        // read viewModel.tourDetails.getValue() == null
                        viewModelTourDetailsNull = (viewModelTourDetailsValue) == (null);
                    if((dirtyFlags & 0x1802L) != 0) {
                        if(viewModelTourDetailsNull) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                }
                // A non-null description both shows the view and is passed to it; null hides it
                // with GONE.
                if ((dirtyFlags & 0x1804L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.description
                            viewModelDescription = viewModel.getDescription();
                        }
                        updateLiveDataRegistration(2, viewModelDescription);


                        if (viewModelDescription != null) {
                            // read viewModel.description.getValue()
                            viewModelDescriptionValue = viewModelDescription.getValue();
                        }


                        // read viewModel.description.getValue() == null
                        viewModelDescriptionNull = (viewModelDescriptionValue) == (null);
                    if((dirtyFlags & 0x1804L) != 0) {
                        if(viewModelDescriptionNull) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }


                        // read viewModel.description.getValue() == null ? View.GONE : View.VISIBLE
                        viewModelDescriptionVisibility = ((viewModelDescriptionNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // Only the null test happens here; whether a non-null list is empty is decided
                // later, after bit 0x8000 is set.
                if ((dirtyFlags & 0x1808L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.heroAssets
                            viewModelHeroAssets = viewModel.getHeroAssets();
                        }
                        // Slot 3 may be registered again later in the same pass with the same
                        // LiveData, since the top flag also needs it.
                        updateLiveDataRegistration(3, viewModelHeroAssets);


                        if (viewModelHeroAssets != null) {
                            // read viewModel.heroAssets.getValue()
                            viewModelHeroAssetsValue = viewModelHeroAssets.getValue();
                        }


                        // read viewModel.heroAssets.getValue() == null
                        viewModelHeroAssetsNull = (viewModelHeroAssetsValue) == (null);
                    if((dirtyFlags & 0x1808L) != 0) {
                        if(viewModelHeroAssetsNull) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                }
                // Same null-then-empty pattern as tour details, using bits 27 and 28 for non-null
                // and null.
                if ((dirtyFlags & 0x1820L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.highlights
                            viewModelHighlights = viewModel.getHighlights();
                        }
                        updateLiveDataRegistration(5, viewModelHighlights);


                        if (viewModelHighlights != null) {
                            // read viewModel.highlights.getValue()
                            viewModelHighlightsValue = viewModelHighlights.getValue();
                        }


                        // read viewModel.highlights.getValue() == null
                        viewModelHighlightsNull = (viewModelHighlightsValue) == (null);
                    if((dirtyFlags & 0x1820L) != 0) {
                        if(viewModelHighlightsNull) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }
                }
                // The liked value is read without any null test; a null Boolean is passed on to
                // the gallery as is.
                if ((dirtyFlags & 0x1840L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.liked
                            viewModelLiked = viewModel.getLiked();
                        }
                        updateLiveDataRegistration(6, viewModelLiked);


                        if (viewModelLiked != null) {
                            // read viewModel.liked.getValue()
                            viewModelLikedValue = viewModelLiked.getValue();
                        }
                }
                // Runs on hero asset changes too (0x8 is in 0x1888), because the top flag depends
                // on both isTop and the hero assets.
                if ((dirtyFlags & 0x1888L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isTop
                            viewModelIsTop = viewModel.isTop();
                        }
                        updateLiveDataRegistration(7, viewModelIsTop);


                        if (viewModelIsTop != null) {
                            // read viewModel.isTop.getValue()
                            viewModelIsTopValue = viewModelIsTop.getValue();
                        }


                        // read !viewModel.isTop.getValue()
                        viewModelNotTop = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsTopValue);
                    if((dirtyFlags & 0x1888L) != 0) {
                        if(viewModelNotTop) {
                                dirtyFlags |= 0x100000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000L;
                        }
                    }
                }
                // The chart view model value only drives visibility here: GONE when null, VISIBLE
                // otherwise.
                if ((dirtyFlags & 0x1900L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.lineChartViewModel
                            viewModelLineChartViewModel = viewModel.getLineChartViewModel();
                        }
                        updateLiveDataRegistration(8, viewModelLineChartViewModel);


                        if (viewModelLineChartViewModel != null) {
                            // read viewModel.lineChartViewModel.getValue()
                            viewModelLineChartViewModelValue = viewModelLineChartViewModel.getValue();
                        }


                        // read viewModel.lineChartViewModel.getValue() == null
                        viewModelLineChartViewModelNull = (viewModelLineChartViewModelValue) == (null);
                    if((dirtyFlags & 0x1900L) != 0) {
                        if(viewModelLineChartViewModelNull) {
                                dirtyFlags |= 0x4000000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000000L;
                        }
                    }


                        // read viewModel.lineChartViewModel.getValue() == null ? View.GONE : View.VISIBLE
                        viewModelLineChartViewModelVisibility = ((viewModelLineChartViewModelNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // When the item is null the title stays null, so the button text is cleared as the
                // container is hidden.
                if ((dirtyFlags & 0x1a00L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.offerButtonViewItem
                            viewModelOfferButtonViewItem = viewModel.getOfferButtonViewItem();
                        }
                        updateLiveDataRegistration(9, viewModelOfferButtonViewItem);


                        if (viewModelOfferButtonViewItem != null) {
                            // read viewModel.offerButtonViewItem.getValue()
                            viewModelOfferButtonViewItemValue = viewModelOfferButtonViewItem.getValue();
                        }


                        // Title is read only from a non-null item, avoiding a call on null.
                        if (viewModelOfferButtonViewItemValue != null) {
                            // read viewModel.offerButtonViewItem.getValue().title
                            viewModelOfferButtonViewItemTitle = viewModelOfferButtonViewItemValue.getTitle();
                        }


                        // read viewModel.offerButtonViewItem.getValue() == null
                        viewModelOfferButtonViewItemNull = (viewModelOfferButtonViewItemValue) == (null);
                    // Unlike the other groups, a null offer item yields INVISIBLE, so the
                    // container keeps its space in the layout.
                    if((dirtyFlags & 0x1a00L) != 0) {
                        if(viewModelOfferButtonViewItemNull) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }


                        // read viewModel.offerButtonViewItem.getValue() == null ? View.INVISIBLE : View.VISIBLE
                        viewModelOfferButtonViewItemVisibility = ((viewModelOfferButtonViewItemNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                }
        }
        // Bit 27 is set only for a non-null highlights list, so isEmpty is never called on null.
        if ((dirtyFlags & 0x8000000L) != 0) {

                if (viewModelHighlightsValue != null) {
                    // read viewModel.highlights.getValue().isEmpty()
                    viewModelHighlightsIsEmpty = viewModelHighlightsValue.isEmpty();
                }
        }
        // the top flag needs the hero assets even when only isTop changed
        if ((dirtyFlags & 0x80000000L) != 0) {

                // The hero asset LiveData is read again because, when only isTop changed, the hero
                // group above did not run and viewModelHeroAssetsNull would still be false.
                if (viewModel != null) {
                    // read viewModel.heroAssets
                    viewModelHeroAssets = viewModel.getHeroAssets();
                }
                // Registers the same slot 3 as the hero group, so hero asset changes keep reaching
                // onFieldChange.
                updateLiveDataRegistration(3, viewModelHeroAssets);


                if (viewModelHeroAssets != null) {
                    // read viewModel.heroAssets.getValue()
                    viewModelHeroAssetsValue = viewModelHeroAssets.getValue();
                }


                // read viewModel.heroAssets.getValue() == null
                viewModelHeroAssetsNull = (viewModelHeroAssetsValue) == (null);
            // Bits 15 and 16 are recorded only when the hero group itself is dirty; with only
            // isTop dirty, the later isEmpty read is reached through bit 35 instead.
            if((dirtyFlags & 0x1808L) != 0) {
                if(viewModelHeroAssetsNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        // Bit 17 means the tour details list is non-null, so isEmpty is safe to call.
        if ((dirtyFlags & 0x20000L) != 0) {

                if (viewModelTourDetailsValue != null) {
                    // read viewModel.tourDetails.getValue().isEmpty()
                    viewModelTourDetailsIsEmpty = viewModelTourDetailsValue.isEmpty();
                }
        }
        // A null list is treated as empty, so null and empty both hide tour details.
        if ((dirtyFlags & 0x1802L) != 0) {

                if(viewModelTourDetailsNull) {
                    viewModelTourDetailsIsEmpty = true;
                }
            // Example: [item] gives isEmpty false, bit 0x200000000 and VISIBLE; null or [] gives
            // bit 0x400000000 and GONE.
            if((dirtyFlags & 0x1802L) != 0) {
                if(viewModelTourDetailsIsEmpty) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }


                // read viewModel.tourDetails.getValue() == null || isEmpty() ? View.GONE : View.VISIBLE
                viewModelTourDetailsVisibility = ((viewModelTourDetailsIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Null highlights count as empty, so the view is hidden and setItems receives null.
        if ((dirtyFlags & 0x1820L) != 0) {

                if(viewModelHighlightsNull) {
                    viewModelHighlightsIsEmpty = true;
                }
            if((dirtyFlags & 0x1820L) != 0) {
                if(viewModelHighlightsIsEmpty) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }


                // read viewModel.highlights.getValue() == null || isEmpty() ? View.GONE : View.VISIBLE
                viewModelHighlightsVisibility = ((viewModelHighlightsIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Short-circuit: when not top the result is true without consulting the hero assets;
        // otherwise it equals heroAssets == null.
        if ((dirtyFlags & 0x1888L) != 0) {

                // read !viewModel.isTop.getValue() || viewModel.heroAssets.getValue() == null
                notTopOrHeroAssetsNull = ((viewModelNotTop) ? (true) : (viewModelHeroAssetsNull));
            // Bit 35 (top and hero assets non-null) is what lets the next block compute isEmpty
            // for the top flag.
            if((dirtyFlags & 0x1888L) != 0) {
                if(notTopOrHeroAssetsNull) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }
        }
        // 0x800008000 is bit 15 (hero assets non-null) or bit 35 (top with non-null hero assets);
        // either means isEmpty can be called.
        if ((dirtyFlags & 0x800008000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.heroAssets
                    viewModelHeroAssets = viewModel.getHeroAssets();
                }
                // Slot 3 is registered again with the LiveData just read, keeping it observed even
                // if no earlier block in this pass touched it.
                updateLiveDataRegistration(3, viewModelHeroAssets);


                if (viewModelHeroAssets != null) {
                    // read viewModel.heroAssets.getValue()
                    viewModelHeroAssetsValue = viewModelHeroAssets.getValue();
                }


                if (viewModelHeroAssetsValue != null) {
                    // read viewModel.heroAssets.getValue().isEmpty()
                    viewModelHeroAssetsIsEmpty = viewModelHeroAssetsValue.isEmpty();
                }
        }
        if ((dirtyFlags & 0x1808L) != 0) {

                // Example: null hero assets give true; a list of two assets gives isEmpty false,
                // so the gallery is VISIBLE.
                galleryHidden = ((viewModelHeroAssetsNull) ? (true) : (viewModelHeroAssetsIsEmpty));
            if((dirtyFlags & 0x1808L) != 0) {
                if(galleryHidden) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read viewModel.heroAssets.getValue() == null || isEmpty() ? View.GONE : View.VISIBLE
                galleryVisibility = ((galleryHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Reuses viewModelHeroAssetsIsEmpty as "top flag hidden": not top or null assets forces
        // true, else the real isEmpty stays. Example: isTop false with two assets gives true and
        // GONE; isTop true with two assets gives false and VISIBLE.
        if ((dirtyFlags & 0x1888L) != 0) {

                if(notTopOrHeroAssetsNull) {
                    viewModelHeroAssetsIsEmpty = true;
                }
            if((dirtyFlags & 0x1888L) != 0) {
                if(viewModelHeroAssetsIsEmpty) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }


                // the top flag is shown only for top tours with hero assets
                topFlagVisibility = ((viewModelHeroAssetsIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // From here each view is written only when its group mask matches, so unchanged views are
        // left alone.
        if ((dirtyFlags & 0x1801L) != 0) {

                this.bestTimeView.setVisibility(viewModelBestTimeVisibility);
                this.bestTimeView.setBestTime(viewModelBestTimeValue);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

                this.descriptionView.setVisibility(viewModelDescriptionVisibility);
                this.descriptionView.setViewItem(viewModelDescriptionValue);
        }
        // Listeners are attached only on a full invalidation (0x1000); they are fixed objects that
        // read mHandler when they fire, so handler changes need no reattachment.
        if ((dirtyFlags & 0x1000L) != 0) {

                this.descriptionView.setShowMoreClickListener(mCallback2);
                this.mboundView9.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

                // Visibility goes on the root of the included layout, hiding the whole gallery
                // including its like control.
                this.galleryWithLikeLayout.getRoot().setVisibility(galleryVisibility);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

                // The liked value is handed to the included binding, which applies it when
                // executeBindingsOn runs below.
                this.galleryWithLikeLayout.setIsLiked(viewModelLikedValue);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

                this.highlightsView.setVisibility(viewModelHighlightsVisibility);
                // Receives null when highlights are null, while the view is hidden at the same
                // time.
                this.highlightsView.setItems(viewModelHighlightsValue);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

                this.lineChart.setVisibility(viewModelLineChartViewModelVisibility);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

                // Sets the button label from the offer item's title, or null when there is no
                // item.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelOfferButtonViewItemTitle);
                this.offerButtonContainer.setVisibility(viewModelOfferButtonViewItemVisibility);
        }
        if ((dirtyFlags & 0x1888L) != 0) {

                // Set whenever isTop, hero assets, the view model or a full invalidation is dirty.
                this.topFlagText.setVisibility(topFlagVisibility);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

                this.tourDetailsView.setVisibility(viewModelTourDetailsVisibility);
        }
        // Runs the included binding's pending work after this pass, so the liked value set above
        // is shown in the same frame.
        executeBindingsOn(galleryWithLikeLayout);
    }
    // Listener Stub Implementations
    public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
        // localize variables for thread safety
        // handler
        com.meltero.ada.destinationscreens.tour.TourFragment.Handler handler = mHandler;
        // With no handler set the tap is dropped; sourceId is not checked because only the
        // callback with id 1 calls this method.
        if (handler != null) {
            handler.onDescriptionShowMoreClick();
        }
        return null;
    }
    /**
     * Reached only from the offer button's click callback (source id 2); the clicked view argument
     * is not used.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.meltero.ada.destinationscreens.tour.TourFragment.Handler handler = mHandler;
        // A null handler means the click does nothing.
        if (handler != null) {
            handler.onOfferButtonClick();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.bestTime
        flag 1 (0x2L): viewModel.tourDetails
        flag 2 (0x4L): viewModel.description
        flag 3 (0x8L): viewModel.heroAssets
        flag 4 (0x10L): galleryWithLikeLayout
        flag 5 (0x20L): viewModel.highlights
        flag 6 (0x40L): viewModel.liked
        flag 7 (0x80L): viewModel.isTop
        flag 8 (0x100L): viewModel.lineChartViewModel
        flag 9 (0x200L): viewModel.offerButtonViewItem
        flag 10 (0x400L): handler
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
        flag 13 (0x2000L): gallery visible
        flag 14 (0x4000L): gallery gone
        flag 15 (0x8000L): viewModel.heroAssets.getValue() != null
        flag 16 (0x10000L): viewModel.heroAssets.getValue() == null
        flag 17 (0x20000L): viewModel.tourDetails.getValue() != null
        flag 18 (0x40000L): viewModel.tourDetails.getValue() == null
        flag 19 (0x80000L): viewModel.offerButtonViewItem.getValue() != null
        flag 20 (0x100000L): viewModel.offerButtonViewItem.getValue() == null
        flag 21 (0x200000L): top flag visible
        flag 22 (0x400000L): top flag gone
        flag 23 (0x800000L): viewModel.description.getValue() != null
        flag 24 (0x1000000L): viewModel.description.getValue() == null
        flag 25 (0x2000000L): highlights visible
        flag 26 (0x4000000L): highlights gone
        flag 27 (0x8000000L): viewModel.highlights.getValue() != null
        flag 28 (0x10000000L): viewModel.highlights.getValue() == null
        flag 29 (0x20000000L): viewModel.bestTime.getValue() == null
        flag 30 (0x40000000L): viewModel.bestTime.getValue() != null
        flag 31 (0x80000000L): viewModel.isTop.getValue()
        flag 32 (0x100000000L): !viewModel.isTop.getValue()
        flag 33 (0x200000000L): tour details visible
        flag 34 (0x400000000L): tour details gone
        flag 35 (0x800000000L): viewModel.isTop.getValue() && viewModel.heroAssets.getValue() != null
        flag 36 (0x1000000000L): !viewModel.isTop.getValue() || viewModel.heroAssets.getValue() == null
        flag 37 (0x2000000000L): viewModel.lineChartViewModel.getValue() != null
        flag 38 (0x4000000000L): viewModel.lineChartViewModel.getValue() == null
    flag mapping end*/
}
