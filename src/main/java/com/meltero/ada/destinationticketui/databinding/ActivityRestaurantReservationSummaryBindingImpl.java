/*
 * Binds a reservation summary view model to the screen's text views: date, time, party-size text
 * and restaurant name. Three LiveData sources on the view model are observed in local slots 0 to
 * 2. A LiveData change, a new view model or invalidateAll sets bits in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears the flags under the object lock, re-reads only the
 * sources whose bits are set, re-registers their observers and pushes the resulting strings into
 * the views. The flag bits are 1 for the response, 2 for the time, 4 for the date, 8 for a new
 * view model and 16 for invalidate all.
 */
package com.meltero.ada.destinationticketui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.meltero.ada.destinationlunchgateapi.reservations.ReservationResponse;
import com.meltero.ada.destinationticketui.BR;
import com.meltero.ada.destinationticketui.R;
import com.meltero.ada.destinationticketui.tableReservation.RestaurantReservationSummaryViewModel;

@SuppressWarnings("unused")
public class ActivityRestaurantReservationSummaryBindingImpl
    extends
        ActivityRestaurantReservationSummaryBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expression to slots 5 through 14 in the array
     * built by mapBindings. Slots 0 to 4 hold the root and the views whose text is bound.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.text_view_reservation_title, 5);
        sViewsWithIds.put(R.id.text_view_reservation_description, 6);
        sViewsWithIds.put(R.id.layout_main_container, 7);
        sViewsWithIds.put(R.id.layout_top_container, 8);
        sViewsWithIds.put(R.id.guideline, 9);
        sViewsWithIds.put(R.id.text_view_approval, 10);
        sViewsWithIds.put(R.id.layout_bottom_container, 11);
        sViewsWithIds.put(R.id.image_view_restaurant_icon, 12);
        sViewsWithIds.put(R.id.image_view_about, 13);
        sViewsWithIds.put(R.id.button_done, 14);
    }

    @NonNull
    private final ScrollView mboundView0;

    @NonNull
    private final AppCompatTextView mboundView1;

    @NonNull
    private final AppCompatTextView mboundView2;

    @NonNull
    private final AppCompatTextView mboundView3;

    /**
     * Starts with all bits set, but the constructor's invalidateAll immediately replaces it with
     * 16.
     */
    private long mDirtyFlags = -1L;

    public ActivityRestaurantReservationSummaryBindingImpl(
        @Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings walks the tree once and fills a 15-slot array (indices 0 to 14), which the
        // private constructor then reads by index.
        this(bindingComponent, root,
            mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityRestaurantReservationSummaryBindingImpl(
        final DataBindingComponent bindingComponent,
        final View root,
        final Object[] bindings) {
        // 3 is the number of observable local fields, matching slots 0, 1 and 2 used in
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 3,
            (AppCompatButton) bindings[14],
            (Guideline) bindings[9],
            (AppCompatImageView) bindings[13],
            (AppCompatImageView) bindings[12],
            (ConstraintLayout) bindings[11],
            (ConstraintLayout) bindings[7],
            (ConstraintLayout) bindings[8],
            (AppCompatTextView) bindings[10],
            (AppCompatTextView) bindings[6],
            (AppCompatTextView) bindings[5],
            (AppCompatTextView) bindings[4]);
        this.mboundView0 = (ScrollView) bindings[0];
        // Tags of views that carry binding expressions are reset to null once mapBindings has
        // located them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.textViewRestaurantName.setTag(null);
        // Records this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // Forces a first full pass, so every view is populated even before a view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR. Bit 16 alone is enough because every mask checked in
            // executeBindings includes it.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial 16, means executeBindings has not yet consumed a
            // change.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is recognised. Any other id returns false, so callers know
        // it was not applied.
        if (BR.viewModel == variableId) {
            // A variable of the wrong type throws ClassCastException here.
            this.setViewModel((RestaurantReservationSummaryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(
        @Nullable final RestaurantReservationSummaryViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 8 is part of all three masks, so a new view model makes every LiveData be
            // re-read and re-registered.
            this.mDirtyFlags |= 8L;
        }
        // Notifies observers of this binding's own viewModel property, then schedules the rebind.
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(
        final int localFieldId,
        final Object object,
        final int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. An unknown slot is ignored
        // and returns false.
        switch (localFieldId) {
        case 0:
            return this
                .onChangeViewModelReservationResponse(
                    (LiveData<ReservationResponse>) object,
                    fieldId);
        case 1:
            return this.onChangeViewModelDisplayReservationTime((LiveData<String>) object, fieldId);
        case 2:
            return this.onChangeViewModelDisplayReservationDate((LiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelReservationResponse(
        final LiveData<ReservationResponse> viewModel,
        final int fieldId) {
        // LiveData changes arrive with BR._all, so this sets bit 1 and returns true, which lets
        // the base class schedule a rebind. Any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDisplayReservationTime(
        final LiveData<String> viewModel,
        final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 2 selects only the time lookup and mboundView3 in executeBindings.
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDisplayReservationDate(
        final LiveData<String> viewModel,
        final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 4 selects only the date lookup and mboundView1 in executeBindings.
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Because the flags are taken and zeroed under the lock, a change that arrives during
            // this pass sets fresh bits and triggers another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once, so the whole pass works from one model even if setViewModel is called while
        // it runs.
        final RestaurantReservationSummaryViewModel viewModel = this.mViewModel;
        String viewModelReservationResponseDataPlaces = null;
        String viewModelGetDisplayReservationTime = null;
        String viewModelGetDisplayReservationDate = null;
        String viewModelReservationResponseDataRestaurantName = null;
        String mboundView2PeopleText = null;
        ReservationResponse viewModelReservationResponseValue = null;
        LiveData<String> viewModelGetDisplayReservationDate1 = null;
        LiveData<String> viewModelGetDisplayReservationTime1 = null;
        ReservationResponse.Data viewModelReservationResponseData = null;
        LiveData<ReservationResponse> viewModelReservationResponse = null;
        // 0x1f covers all five bits; when none is set, no source is read and no view changes.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is bits 1, 8 and 16: a response change, a new model or full invalidation. For
            // example, a date change alone sets only bit 4 (0x4 & 0x19 = 0), so this block and the
            // views it feeds are skipped.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    viewModelReservationResponse = viewModel.getReservationResponse();
                }
                // Observes the current response LiveData in slot 0, or none when the model is
                // null, so later posts reach onFieldChange.
                this.updateLiveDataRegistration(0, viewModelReservationResponse);

                if (viewModelReservationResponse != null) {
                    viewModelReservationResponseValue = viewModelReservationResponse.getValue();
                }

                if (viewModelReservationResponseValue != null) {
                    viewModelReservationResponseData = viewModelReservationResponseValue.getData();
                }

                // Each link in the chain can be null, and places and the restaurant name then stay
                // null. The people string is still formatted, with places passed as null.
                if (viewModelReservationResponseData != null) {
                    // read viewModel.reservationResponse.data.places
                    viewModelReservationResponseDataPlaces =
                        viewModelReservationResponseData.getPlaces();
                    // read viewModel.reservationResponse.data.restaurantName
                    viewModelReservationResponseDataRestaurantName =
                        viewModelReservationResponseData.getRestaurantName();
                }

                // read @string/___People with viewModel.reservationResponse.data.places
                mboundView2PeopleText =
                    this
                        .mboundView2
                        .getResources()
                        .getString(com.meltero.ada.destinationresources.R.string.___People,
                            viewModelReservationResponseDataPlaces);
            }

            // 0x1a is bits 2, 8 and 16, so the time is refreshed on its own change, on a new model
            // or on full invalidation.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    viewModelGetDisplayReservationTime1 = viewModel.getDisplayReservationTime();
                }
                this.updateLiveDataRegistration(1, viewModelGetDisplayReservationTime1);

                if (viewModelGetDisplayReservationTime1 != null) {
                    // read viewModel.displayReservationTime.getValue()
                    viewModelGetDisplayReservationTime = viewModelGetDisplayReservationTime1
                        .getValue();
                }
            }

            // 0x1c is bits 4, 8 and 16 and covers the date in the same way.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    viewModelGetDisplayReservationDate1 = viewModel.getDisplayReservationDate();
                }
                this.updateLiveDataRegistration(2, viewModelGetDisplayReservationDate1);

                if (viewModelGetDisplayReservationDate1 != null) {
                    // read viewModel.displayReservationDate.getValue()
                    viewModelGetDisplayReservationDate = viewModelGetDisplayReservationDate1
                        .getValue();
                }
            }
        }

        // Views are written only after all reads, each under the same mask that guarded its read,
        // so a view whose source did not change keeps its text.
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelGetDisplayReservationDate);
        }
        if ((dirtyFlags
            & 0x19L)
            != 0) {
            // The party-size text and the restaurant name share bit 1 because both come from the
            // same response object.
            TextViewBindingAdapter.setText(this.mboundView2, mboundView2PeopleText);
            TextViewBindingAdapter.setText(this.textViewRestaurantName,
                viewModelReservationResponseDataRestaurantName);
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelGetDisplayReservationTime);
        }
    }
}
