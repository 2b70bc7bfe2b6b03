/*
 * Concrete binding for view_event_information that turns an EventInformation into view state.
 * setEventInfo stores the object, raises dirty bit 0x1 and schedules a rebind, while invalidateAll
 * raises bit 0x2. On the next pass, executeBindings takes and clears the flags under the lock and
 * reads the event's texts and show-more flag. It then writes the date, time and location texts and
 * sets the visibility of the time, location and show-more views. Bits above 0x2 are set only on
 * the local copy to record which branch each null check took, so isEmpty runs only on values
 * already known to be non-null.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationwidgetsui.BR;
import com.meltero.ada.destinationwidgetsui.R;

public class ViewEventInformationBindingImpl extends ViewEventInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Title and date icon carry no expressions, so they are found by id and placed at slots 7
        // and 8. Slots 0 to 6 hold the root and the views that do carry expressions, which is why
        // mapBindings is given a size of 9.
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.date_icon, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewEventInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewEventInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Clears the tags on the root and on every view that has an expression. Title and date
        // icon were found by id and are left untouched.
        this.dateText.setTag(null);
        this.locationIcon.setTag(null);
        this.locationText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.showMore.setTag(null);
        this.timeIcon.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, and together with 0x1 it forms the 0x3 mask that
                // executeBindings tests. Either a full invalidation or a new event therefore
                // causes a full recompute.
                mDirtyFlags = 0x2L;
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
        // Returns false for any other variable id, so eventInfo is the only variable this layout
        // accepts.
        if (BR.eventInfo == variableId) {
            setEventInfo((com.meltero.ada.destinationrouting.event.EventInformation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value even when the same object is passed again, then notifies listeners of
     * BR.eventInfo. The views change only when the scheduled rebind runs executeBindings.
     */
    public void setEventInfo(@Nullable com.meltero.ada.destinationrouting.event.EventInformation EventInfo) {
        this.mEventInfo = EventInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.eventInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock. A setEventInfo arriving during
        // this pass therefore sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meltero.ada.destinationrouting.event.EventInformation eventInfo = mEventInfo;
        boolean eventInfoLocationIsNull = false;
        boolean eventInfoLocationIsNullOrEmpty = false;
        boolean eventInfoTimesIsNull = false;
        boolean eventInfoTimesIsNullOrEmpty = false;
        boolean eventInfoShowSeeAllDates = false;
        java.lang.String eventInfoTimes = null;
        int showMoreVisibility = 0;
        java.lang.String eventInfoLocation = null;
        int locationVisibility = 0;
        com.meltero.ada.destinationfoundationkit.XMLText eventInfoDateText = null;
        int timeVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null event, every value keeps its default: null texts, so both optional
                // rows become GONE, and false for showSeeAllDates, so show-more is GONE too.
                if (eventInfo != null) {
                    // read eventInfo.times
                    eventInfoTimes = eventInfo.getTimesText();
                    // read eventInfo.location
                    eventInfoLocation = eventInfo.getLocationText();
                    // read eventInfo.showSeeAllDates
                    eventInfoShowSeeAllDates = eventInfo.getShowSeeAllDates();
                    // read eventInfo.dateText
                    eventInfoDateText = eventInfo.getDateText();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(eventInfoShowSeeAllDates) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                eventInfoTimesIsNull = (eventInfoTimes) == (null);
                eventInfoLocationIsNull = (eventInfoLocation) == (null);
                // read eventInfo.showSeeAllDates ? View.VISIBLE : View.GONE
                showMoreVisibility = ((eventInfoShowSeeAllDates) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x3L) != 0) {
                // 0x100 marks times as non-null, which alone permits the isEmpty call below, while
                // 0x200 marks it as null.
                if(eventInfoTimesIsNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // In the same way, 0x4 marks a non-null location and 0x8 a null one.
                if(eventInfoLocationIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // Checking both the flag and the value keeps isEmpty off null. For example, a location of
        // "" sets 0x4 and yields true here, so the location row is hidden later.
        if ((dirtyFlags & 0x4L) != 0 && eventInfoLocation != null) {
            eventInfoLocationIsNullOrEmpty = eventInfoLocation.isEmpty();
        }
        if ((dirtyFlags & 0x100L) != 0 && eventInfoTimes != null) {
            eventInfoTimesIsNullOrEmpty = eventInfoTimes.isEmpty();
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // A null text counts as empty. For a null location: bit 0x8 is set, isEmpty is
                // skipped, the value is forced to true here, and locationVisibility ends up GONE.
                if (eventInfoLocationIsNull) {
                    eventInfoLocationIsNullOrEmpty = true;
                }
                if (eventInfoTimesIsNull) {
                    eventInfoTimesIsNullOrEmpty = true;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(eventInfoLocationIsNullOrEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(eventInfoTimesIsNullOrEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // hide the location row when there is no location text
                locationVisibility = ((eventInfoLocationIsNullOrEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // hide the time row when there is no times text
                timeVisibility = ((eventInfoTimesIsNullOrEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Date text goes through the project's setXmlText adapter with the XMLText value,
            // which is null when the event is null. The location icon and text share one
            // visibility value, as do the time icon and text.
            com.meltero.ada.destinationwidgetsui.util.CustomBindingsKt.setXmlText(this.dateText, eventInfoDateText);
            this.locationIcon.setVisibility(locationVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationText, eventInfoLocation);
            this.locationText.setVisibility(locationVisibility);
            this.showMore.setVisibility(showMoreVisibility);
            this.timeIcon.setVisibility(timeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, eventInfoTimes);
            this.timeText.setVisibility(timeVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
