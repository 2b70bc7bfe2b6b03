/*
 * Fills the ski resort screen from the view model's skiResortState LiveData. It drives six
 * included child bindings and the belberoAttractions tag view. Setters, change callbacks and
 * invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock, re-reads the state only when a bit in 0x188 is set,
 * then hands each section its ui model and visibility and runs every child's pending bindings.
 * Card groups are hidden when their part of the state is null, the attraction tags when their list
 * is empty, and the lift and snow sections unless their model reports isVisible; setLifecycleOwner
 * must be called for LiveData changes to be observed.
 */
package com.meltero.ada.destinationscreens.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.meltero.ada.destinationscreens.BR;
import com.meltero.ada.destinationscreens.serviceprovider.LiftsAndSlopesUiModel;
import com.meltero.ada.destinationscreens.serviceprovider.ServiceProviderViewModel;
import com.meltero.ada.destinationscreens.serviceprovider.SnowInformationUiModel;
import com.meltero.ada.destinationwidgetsui.screens.journey.CardGroupUiModel;

import java.util.List;

/**
 * Binds the ski resort screen. One view model's skiResortState LiveData drives six included child
 * layouts and the belberoAttractions tag view, and each section is hidden when its part of the
 * state is absent.
 */
public class ViewSkiResortBindingImpl extends ViewSkiResortBinding {

    /**
     * Describes the six child layouts included under the root; built once in the static block and
     * shared by every instance.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so mapBindings collects no id-only views; all eight slots are filled from the root,
     * the ProductTagView in slot 1 and the includes.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 8 to match the eight-slot array mapBindings fills: slot 0 is the root, slot 1 the
        // ProductTagView, slots 2 to 7 the includes.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The three arrays line up by position and all hang off slot 0. Slots 3 and 4 take
        // view_slopes_and_lifts and view_snow_information, while slots 2, 5, 6 and 7 each take
        // item_journey_live_menu_group, so four children share one binding type.
        sIncludes.setIncludes(0, 
            new String[] {"item_journey_live_menu_group", "view_slopes_and_lifts", "view_snow_information", "item_journey_live_menu_group", "item_journey_live_menu_group", "item_journey_live_menu_group"},
            new int[] {2, 3, 4, 5, 6, 7},
            new int[] {com.meltero.ada.destinationwidgetsui.R.layout.item_journey_live_menu_group, com.meltero.ada.destinationscreens.R.layout.view_slopes_and_lifts, com.meltero.ada.destinationscreens.R.layout.view_snow_information, com.meltero.ada.destinationwidgetsui.R.layout.item_journey_live_menu_group, com.meltero.ada.destinationwidgetsui.R.layout.item_journey_live_menu_group, com.meltero.ada.destinationwidgetsui.R.layout.item_journey_live_menu_group});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Maps the inflated tree into an eight-slot array, then delegates to the private constructor
     * that casts each slot.
     */
    public ViewSkiResortBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewSkiResortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the local field count, matching ids 0 to 6 dispatched in onFieldChange. Each
        // cast must agree with the layout registered for its slot in sIncludes; for example, slot
        // 3 must be a ViewSlopesAndLiftsBinding and slot 4 a ViewSnowInformationBinding.
        super(bindingComponent, root, 7
            , (com.meltero.ada.destinationwidgetsui.databinding.ItemJourneyLiveMenuGroupBinding) bindings[2]
            , (com.meltero.ada.destinationwidgetsui.databinding.ItemJourneyLiveMenuGroupBinding) bindings[7]
            , (com.meltero.ada.destinationwidgetsui.widget.ProductTagView) bindings[1]
            , (com.meltero.ada.destinationscreens.databinding.ViewSlopesAndLiftsBinding) bindings[3]
            , (com.meltero.ada.destinationscreens.databinding.ViewSnowInformationBinding) bindings[4]
            , (com.meltero.ada.destinationwidgetsui.databinding.ItemJourneyLiveMenuGroupBinding) bindings[5]
            , (com.meltero.ada.destinationwidgetsui.databinding.ItemJourneyLiveMenuGroupBinding) bindings[6]
            );
        // Each included child is attached to this binding, so a rebind requested by the child is
        // routed through this binding instead of running on its own.
        setContainedBinding(this.competitions);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view, now that a field holds the
        // reference.
        this.mboundView0.setTag(null);
        setContainedBinding(this.panoramaMap);
        this.belberoAttractions.setTag(null);
        setContainedBinding(this.slopesAndLifts);
        setContainedBinding(this.snowInformation);
        setContainedBinding(this.weather);
        setContainedBinding(this.webcams);
        // Registers this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full bind; it has to come last because invalidateAll dereferences
        // every child field assigned above.
        invalidateAll();
    }

    /**
     * Forces a complete rebind of this binding and all six children. Bit 0x100 lies inside the
     * 0x188 mask, so the next executeBindings re-reads the whole state even when nothing else
     * changed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: earlier pending bits are replaced. Nothing is
                // lost, because 0x100 alone already makes executeBindings redo every step, and the
                // children are flushed regardless of the mask.
                mDirtyFlags = 0x100L;
        }
        // Children are invalidated separately because their pending work lives in their own flags,
        // not in this object's mDirtyFlags.
        competitions.invalidateAll();
        slopesAndLifts.invalidateAll();
        snowInformation.invalidateAll();
        weather.invalidateAll();
        webcams.invalidateAll();
        panoramaMap.invalidateAll();
        // Only schedules executeBindings; the views are not updated within this call.
        requestRebind();
    }

    /**
     * Reports true as soon as this binding or any child has pending work. It checks its own flags
     * under the lock first, then each child in turn, and returns false only when all seven are
     * clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (competitions.hasPendingBindings()) {
            return true;
        }
        if (slopesAndLifts.hasPendingBindings()) {
            return true;
        }
        if (snowInformation.hasPendingBindings()) {
            return true;
        }
        if (weather.hasPendingBindings()) {
            return true;
        }
        if (webcams.hasPendingBindings()) {
            return true;
        }
        if (panoramaMap.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only the viewModel variable id. Any other id leaves the state untouched and returns
     * false, so the caller knows the value was not consumed; a value of the wrong type fails at
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.meltero.ada.destinationscreens.serviceprovider.ServiceProviderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, marks bit 0x80 and schedules a rebind; nothing is read until
     * executeBindings runs. Passing null hides the card, lift and snow sections at that pass and
     * drops the LiveData registration.
     */
    @Override
    public void setViewModel(@Nullable com.meltero.ada.destinationscreens.serviceprovider.ServiceProviderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Observers of this binding are told about the new viewModel first; requestRebind then
        // schedules the view update.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Hands the same owner to every child so their LiveData observation follows this screen's
     * lifecycle. Without an owner, changes to the skiResortState LiveData are not observed.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        competitions.setLifecycleOwner(lifecycleOwner);
        slopesAndLifts.setLifecycleOwner(lifecycleOwner);
        snowInformation.setLifecycleOwner(lifecycleOwner);
        weather.setLifecycleOwner(lifecycleOwner);
        webcams.setLifecycleOwner(lifecycleOwner);
        panoramaMap.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change notification by local field id: ids 0 to 6 cover the six children and, at id
     * 3, the skiResortState LiveData. Each handler marks its bit and returns true only for
     * BR._all. Any other field id, or an unknown local id, returns false, which means no rebind is
     * needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSnowInformation((com.meltero.ada.destinationscreens.databinding.ViewSnowInformationBinding) object, fieldId);
            case 1 :
                return onChangeCompetitions((com.meltero.ada.destinationwidgetsui.databinding.ItemJourneyLiveMenuGroupBinding) object, fieldId);
            case 2 :
                return onChangePanoramaMap((com.meltero.ada.destinationwidgetsui.databinding.ItemJourneyLiveMenuGroupBinding) object, fieldId);
            case 3 :
                return onChangeViewModelSkiResortState((androidx.lifecycle.LiveData<com.meltero.ada.destinationscreens.serviceprovider.ServiceProviderViewModel.SkiResortState>) object, fieldId);
            case 4 :
                return onChangeSlopesAndLifts((com.meltero.ada.destinationscreens.databinding.ViewSlopesAndLiftsBinding) object, fieldId);
            case 5 :
                return onChangeWeather((com.meltero.ada.destinationwidgetsui.databinding.ItemJourneyLiveMenuGroupBinding) object, fieldId);
            case 6 :
                return onChangeWebcams((com.meltero.ada.destinationwidgetsui.databinding.ItemJourneyLiveMenuGroupBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1, which is outside the 0x188 mask, so this only signals pending work; the
     * child's own bindings run through executeBindingsOn at the end of executeBindings.
     */
    private boolean onChangeSnowInformation(com.meltero.ada.destinationscreens.databinding.ViewSnowInformationBinding SnowInformation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2, also outside the mask; the competitions model is not re-read from the state because
     * of this change.
     */
    private boolean onChangeCompetitions(com.meltero.ada.destinationwidgetsui.databinding.ItemJourneyLiveMenuGroupBinding Competitions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4, outside the mask like the other child handlers.
     */
    private boolean onChangePanoramaMap(com.meltero.ada.destinationwidgetsui.databinding.ItemJourneyLiveMenuGroupBinding PanoramaMap, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is inside the 0x188 mask, so a new skiResortState value makes executeBindings
     * re-read every section and recompute every visibility. For example, a value whose webcams is
     * null hides the webcams child.
     */
    private boolean onChangeViewModelSkiResortState(androidx.lifecycle.LiveData<com.meltero.ada.destinationscreens.serviceprovider.ServiceProviderViewModel.SkiResortState> ViewModelSkiResortState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10; like the other child bits, it leads only to the child being flushed, not to a
     * parent re-read.
     */
    private boolean onChangeSlopesAndLifts(com.meltero.ada.destinationscreens.databinding.ViewSlopesAndLiftsBinding SlopesAndLifts, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20, same handling as the other children.
     */
    private boolean onChangeWeather(com.meltero.ada.destinationwidgetsui.databinding.ItemJourneyLiveMenuGroupBinding Weather, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40, same handling as the other children.
     */
    private boolean onChangeWebcams(com.meltero.ada.destinationwidgetsui.databinding.ItemJourneyLiveMenuGroupBinding Webcams, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a flag set while binding runs stays
        // pending for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once into a local, so one pass works against a single model even if
        // setViewModel runs meanwhile.
        ServiceProviderViewModel viewModel = mViewModel;

        // viewModel, viewModel.skiResortState or a full invalidation
        long dirtyFlagsMask = 0x188L;

        // Every derived value starts at null, false or 0. These defaults never reach the views on
        // their own, because the apply block below is guarded by the same mask.
        LiveData<ServiceProviderViewModel.SkiResortState> viewModelSkiResortState = null;
        ServiceProviderViewModel.SkiResortState viewModelSkiResortStateValue = null;
        List<String> viewModelSkiResortStateBelberoAttractions = null;
        String viewModelSkiResortStateBelberoAttractionsTitle = null;
        CardGroupUiModel viewModelSkiResortStateWebcams = null;
        CardGroupUiModel viewModelSkiResortStateCompetitions = null;
        CardGroupUiModel viewModelSkiResortStatePanoramaMap = null;
        CardGroupUiModel viewModelSkiResortStateWeather = null;
        LiftsAndSlopesUiModel viewModelSkiResortStateLiftsAndSlopesUiModel = null;
        SnowInformationUiModel viewModelSkiResortStateSnowInformationUiModel = null;
        boolean viewModelSkiResortStateBelberoAttractionsIsEmpty = false;
        boolean viewModelSkiResortStateLiftsAndSlopesUiModelIsVisible = false;
        boolean viewModelSkiResortStateSnowInformationUiModelIsVisible = false;
        int belberoAttractionsVisibility = 0;
        int webcamsVisibility = 0;
        int competitionsVisibility = 0;
        int panoramaMapVisibility = 0;
        int weatherVisibility = 0;
        int slopesAndLiftsVisibility = 0;
        int snowInformationVisibility = 0;

        if ((dirtyFlags & dirtyFlagsMask) != 0) {

                if (viewModel != null) {
                    // read viewModel.skiResortState
                    viewModelSkiResortState = viewModel.getSkiResortState();
                }
                // Called even when the LiveData is null: registering null at id 3 removes the
                // observer of any earlier LiveData, so a replaced or cleared view model stops
                // driving this screen.
                updateLiveDataRegistration(3, viewModelSkiResortState);


                // Each link of the chain is guarded against null, so a missing model, LiveData,
                // value or sub-model leaves the defaults in place instead of throwing.
                if (viewModelSkiResortState != null) {
                    // read viewModel.skiResortState.getValue()
                    viewModelSkiResortStateValue = viewModelSkiResortState.getValue();
                }

                // All eight properties are read together. If the state value is null they all stay
                // null, which hides the four card groups and the lift and snow sections.
                if (viewModelSkiResortStateValue != null) {
                    // read viewModel.skiResortState.value.belberoAttractions
                    viewModelSkiResortStateBelberoAttractions = viewModelSkiResortStateValue.getBelberoAttractions();
                    // read viewModel.skiResortState.value.webcams
                    viewModelSkiResortStateWebcams = viewModelSkiResortStateValue.getWebcams();
                    // read viewModel.skiResortState.value.liftsAndSlopesUiModel
                    viewModelSkiResortStateLiftsAndSlopesUiModel = viewModelSkiResortStateValue.getLiftsAndSlopesUiModel();
                    // read viewModel.skiResortState.value.competitions
                    viewModelSkiResortStateCompetitions = viewModelSkiResortStateValue.getCompetitions();
                    // read viewModel.skiResortState.value.panoramaMap
                    viewModelSkiResortStatePanoramaMap = viewModelSkiResortStateValue.getPanoramaMap();
                    // read viewModel.skiResortState.value.belberoAttractionsTitle
                    viewModelSkiResortStateBelberoAttractionsTitle = viewModelSkiResortStateValue.getBelberoAttractionsTitle();
                    // read viewModel.skiResortState.value.snowInformationUiModel
                    viewModelSkiResortStateSnowInformationUiModel = viewModelSkiResortStateValue.getSnowInformationUiModel();
                    // read viewModel.skiResortState.value.weather
                    viewModelSkiResortStateWeather = viewModelSkiResortStateValue.getWeather();
                }

                // isEmpty stays false when the list itself is null, so belberoAttractions is
                // hidden only for a non-null empty list. A null list, as with a null state, leaves
                // the view VISIBLE with null items.
                if (viewModelSkiResortStateBelberoAttractions != null) {
                    // read viewModel.skiResortState.value.belberoAttractions.isEmpty()
                    viewModelSkiResortStateBelberoAttractionsIsEmpty = viewModelSkiResortStateBelberoAttractions.isEmpty();
                }
            if ((dirtyFlags & dirtyFlagsMask) != 0) {
                if (viewModelSkiResortStateBelberoAttractionsIsEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // The null checks are taken once and reused by the visibility choices below.
                boolean viewModelSkiResortStateWebcamsIsNull = viewModelSkiResortStateWebcams == null;
                boolean viewModelSkiResortStateCompetitionsIsNull = viewModelSkiResortStateCompetitions == null;
                boolean viewModelSkiResortStatePanoramaMapIsNull = viewModelSkiResortStatePanoramaMap == null;
                boolean viewModelSkiResortStateWeatherIsNull = viewModelSkiResortStateWeather == null;
            if ((dirtyFlags & dirtyFlagsMask) != 0) {
                if (viewModelSkiResortStateWebcamsIsNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & dirtyFlagsMask) != 0) {
                if (viewModelSkiResortStateCompetitionsIsNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & dirtyFlagsMask) != 0) {
                if (viewModelSkiResortStatePanoramaMapIsNull) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & dirtyFlagsMask) != 0) {
                if (viewModelSkiResortStateWeatherIsNull) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }

                // isVisible is read only when the model exists, so a null lifts model counts as
                // not visible.
                if (viewModelSkiResortStateLiftsAndSlopesUiModel != null) {
                    // read viewModel.skiResortState.value.liftsAndSlopesUiModel.isVisible
                    viewModelSkiResortStateLiftsAndSlopesUiModelIsVisible = viewModelSkiResortStateLiftsAndSlopesUiModel.isVisible();
                }
            if ((dirtyFlags & dirtyFlagsMask) != 0) {
                if (viewModelSkiResortStateLiftsAndSlopesUiModelIsVisible) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }

                // Same rule for snow information: a null model counts as not visible.
                if (viewModelSkiResortStateSnowInformationUiModel != null) {
                    // read viewModel.skiResortState.value.snowInformationUiModel.isVisible
                    viewModelSkiResortStateSnowInformationUiModelIsVisible = viewModelSkiResortStateSnowInformationUiModel.isVisible();
                }
            if ((dirtyFlags & dirtyFlagsMask) != 0) {
                if (viewModelSkiResortStateSnowInformationUiModelIsVisible) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // Card groups follow presence, with null giving GONE, while lifts and snow follow
                // their model's own isVisible. For example, a non-null snow model with isVisible
                // false is still GONE even though it is passed to the child.
                belberoAttractionsVisibility = viewModelSkiResortStateBelberoAttractionsIsEmpty ? View.GONE : View.VISIBLE;
                webcamsVisibility = viewModelSkiResortStateWebcamsIsNull ? View.GONE : View.VISIBLE;
                competitionsVisibility = viewModelSkiResortStateCompetitionsIsNull ? View.GONE : View.VISIBLE;
                panoramaMapVisibility = viewModelSkiResortStatePanoramaMapIsNull ? View.GONE : View.VISIBLE;
                weatherVisibility = viewModelSkiResortStateWeatherIsNull ? View.GONE : View.VISIBLE;
                slopesAndLiftsVisibility = viewModelSkiResortStateLiftsAndSlopesUiModelIsVisible ? View.VISIBLE : View.GONE;
                snowInformationVisibility = viewModelSkiResortStateSnowInformationUiModelIsVisible ? View.VISIBLE : View.GONE;
        }
        // Each child's root gets its visibility before its ui model. Models are passed even when a
        // section is GONE, so a hidden child still holds the latest data.
        if ((dirtyFlags & dirtyFlagsMask) != 0) {

            webcams.getRoot().setVisibility(webcamsVisibility);
            webcams.setUiModel(viewModelSkiResortStateWebcams);
            weather.getRoot().setVisibility(weatherVisibility);
            weather.setUiModel(viewModelSkiResortStateWeather);
            slopesAndLifts.getRoot().setVisibility(slopesAndLiftsVisibility);
            slopesAndLifts.setUiModel(viewModelSkiResortStateLiftsAndSlopesUiModel);
            snowInformation.getRoot().setVisibility(snowInformationVisibility);
            snowInformation.setUiModel(viewModelSkiResortStateSnowInformationUiModel);
            competitions.getRoot().setVisibility(competitionsVisibility);
            competitions.setUiModel(viewModelSkiResortStateCompetitions);
            panoramaMap.getRoot().setVisibility(panoramaMapVisibility);
            panoramaMap.setUiModel(viewModelSkiResortStatePanoramaMap);
            // belberoAttractions takes its visibility, item list and title from the same state
            // read; the list and title are both null when the state is absent.
            this.belberoAttractions.setVisibility(belberoAttractionsVisibility);
            this.belberoAttractions.setItems(viewModelSkiResortStateBelberoAttractions);
            this.belberoAttractions.setTagsTitle(viewModelSkiResortStateBelberoAttractionsTitle);
        }
        // Runs outside the mask, so pending work in any child, including changes flagged by bits
        // 0x1 to 0x40, is executed here after the parent has handed down the new ui models.
        executeBindingsOn(competitions);
        executeBindingsOn(slopesAndLifts);
        executeBindingsOn(snowInformation);
        executeBindingsOn(weather);
        executeBindingsOn(webcams);
        executeBindingsOn(panoramaMap);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): snowInformation
        flag 1 (0x2L): competitions
        flag 2 (0x4L): panoramaMap
        flag 3 (0x8L): viewModel.skiResortState
        flag 4 (0x10L): slopesAndLifts
        flag 5 (0x20L): weather
        flag 6 (0x40L): webcams
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.skiResortState.value.snowInformationUiModel.isVisible ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.skiResortState.value.snowInformationUiModel.isVisible ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.skiResortState.value.belberoAttractions.isEmpty() ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): viewModel.skiResortState.value.belberoAttractions.isEmpty() ? View.GONE : View.VISIBLE
        flag 13 (0x2000L): viewModel.skiResortState.value.webcams == null ? View.GONE : View.VISIBLE
        flag 14 (0x4000L): viewModel.skiResortState.value.webcams == null ? View.GONE : View.VISIBLE
        flag 15 (0x8000L): viewModel.skiResortState.value.competitions == null ? View.GONE : View.VISIBLE
        flag 16 (0x10000L): viewModel.skiResortState.value.competitions == null ? View.GONE : View.VISIBLE
        flag 17 (0x20000L): viewModel.skiResortState.value.liftsAndSlopesUiModel.isVisible ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): viewModel.skiResortState.value.liftsAndSlopesUiModel.isVisible ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): viewModel.skiResortState.value.panoramaMap == null ? View.GONE : View.VISIBLE
        flag 20 (0x100000L): viewModel.skiResortState.value.panoramaMap == null ? View.GONE : View.VISIBLE
        flag 21 (0x200000L): viewModel.skiResortState.value.weather == null ? View.GONE : View.VISIBLE
        flag 22 (0x400000L): viewModel.skiResortState.value.weather == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
