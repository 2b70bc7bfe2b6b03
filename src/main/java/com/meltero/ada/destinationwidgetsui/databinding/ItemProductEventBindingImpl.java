/*
 * Implements the event binding. Each setter stores its value, sets a dirty bit and requests a
 * rebind. executeBindings then takes and clears those bits under the object's lock and pushes the
 * values into the views. Bit 0x1 marks the booking flag, 0x2 marks the event and 0x4 marks a full
 * refresh, so the mask 0x5 selects flag-dependent work and 0x6 selects event-dependent work.
 * Higher bits exist only inside one executeBindings call and record the outcome of the null
 * checks. mDirtyFlags is the shared state and is guarded by synchronized(this).
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationwidgetsui.BR;
import com.meltero.ada.destinationwidgetsui.R;

public class ItemProductEventBindingImpl extends ItemProductEventBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only date_icon is looked up by id, into slot 7; mapBindings fills slots 0 to 6 from the
        // layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.date_icon, 7);
    }
    @NonNull
    private final androidx.cardview.widget.CardView boundView0;

    public ItemProductEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 8 views, one for each slot from 0 to 7, and the private
        // constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemProductEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because neither variable is observed for field changes. The slot
        // order is 6 button, 7 date icon, 1 date text, 4 and 5 location icon and text, 2 and 3
        // time icon and text.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the binding marker tags left from mapping; dateIcon was found by id, so its tag
        // is left untouched.
        this.buyTicketButton.setTag(null);
        this.dateText.setTag(null);
        this.locationIcon.setTag(null);
        this.locationText.setTag(null);
        this.boundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.boundView0.setTag(null);
        this.timeIcon.setTag(null);
        this.timeText.setTag(null);
        // Records this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view even if no setter
        // has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x4 alone satisfies both 0x5 and 0x6, so both the flag
                // section and the event section run again.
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
        // Unknown ids return false so that generic callers can tell the variable isn't in this
        // layout; a value of the wrong type throws from the cast.
        boolean variableSet = true;
        if (BR.canBeBooked == variableId) {
            setCanBeBooked((java.lang.Boolean) variable);
        }
        else if (BR.eventInfo == variableId) {
            setEventInfo((com.meltero.ada.destinationrouting.event.EventInformation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCanBeBooked(@Nullable java.lang.Boolean CanBeBooked) {
        // The value is stored before bit 0x1 is set, so a pass that sees the bit also sees the new
        // value.
        this.mCanBeBooked = CanBeBooked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners first; requestRebind then schedules executeBindings rather
        // than running it immediately.
        notifyPropertyChanged(BR.canBeBooked);
        super.requestRebind();
    }
    /**
     * Follows the same pattern as setCanBeBooked, using bit 0x2.
     */
    public void setEventInfo(@Nullable com.meltero.ada.destinationrouting.event.EventInformation EventInfo) {
        this.mEventInfo = EventInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.eventInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never forces a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a setter that runs during binding sets
        // fresh bits and triggers another pass, so its change isn't lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean canBeBooked = mCanBeBooked;
        com.meltero.ada.destinationrouting.event.EventInformation eventInfo = mEventInfo;
        int canBeBookedViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable canBeBookedDivider = null;
        java.lang.String eventInfoTimesText = null;
        java.lang.String eventInfoLocationText = null;
        com.meltero.ada.destinationfoundationkit.XMLText eventInfoDateText = null;
        boolean eventInfoTimesTextIsNull = false;
        boolean eventInfoTimesTextIsNotNull = false;
        boolean eventInfoLocationTextIsNull = false;
        boolean eventInfoLocationTextIsEmpty = false;
        boolean eventInfoTimesTextIsEmpty = false;
        boolean eventInfoTimesTextIsNotEmpty = false;
        boolean timesTextMissing = true;
        int locationViewVISIBLEViewGONE = 0;
        int timesViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable dateTextDivider = null;

        // Runs when the flag or a full refresh is pending. For example, TRUE makes the button
        // VISIBLE and gives locationText the divider background; null or FALSE gives GONE and no
        // background.
        if ((dirtyFlags & 0x5L) != 0) {
                // a null canBeBooked counts as false
                boolean canBeBookedUnboxed = ViewDataBinding.safeUnbox(canBeBooked);
            if((dirtyFlags & 0x5L) != 0) {
                if(canBeBookedUnboxed) {
                        dirtyFlags |= 0x10010L;
                }
                else {
                        dirtyFlags |= 0x8008L;
                }
            }
            canBeBookedViewVISIBLEViewGONE = ((canBeBookedUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // The drawable is resolved from locationText's own context.
            canBeBookedDivider = ((canBeBookedUnboxed) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.locationText.getContext(), com.meltero.ada.destinationresources.R.drawable.background_recycler_divider)) : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null event, all three texts stay null, and the checks below treat that as
                // missing.
                if (eventInfo != null) {
                    eventInfoTimesText = eventInfo.getTimesText();
                    eventInfoLocationText = eventInfo.getLocationText();
                    eventInfoDateText = eventInfo.getDateText();
                }
                eventInfoTimesTextIsNull = (eventInfoTimesText) == (null);
                eventInfoTimesTextIsNotNull = (eventInfoTimesText) != (null);
                eventInfoLocationTextIsNull = (eventInfoLocationText) == (null);
            if((dirtyFlags & 0x6L) != 0) {
                // A null times text sets 0x1000 and 0x200, and a non-null one sets 0x800 and
                // 0x400. Of these, only 0x800 and 0x400 are read below.
                if(eventInfoTimesTextIsNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(eventInfoTimesTextIsNotNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                // A non-null location sets 0x20, which gates the isEmpty call so that it only runs
                // on a real string.
                if(eventInfoLocationTextIsNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        if ((dirtyFlags & 0x20L) != 0) {
                if (eventInfoLocationText != null) {
                    eventInfoLocationTextIsEmpty = eventInfoLocationText.isEmpty();
                }
        }
        // Mask 0xc00 covers 0x800 and 0x400, which are set only when the times text is non-null.
        if ((dirtyFlags & 0xc00L) != 0) {
                if (eventInfoTimesText != null) {
                    eventInfoTimesTextIsEmpty = eventInfoTimesText.isEmpty();
                }
            if((dirtyFlags & 0x400L) != 0) {
                    // Example: a non-empty times text gives isEmpty false, so this becomes true
                    // and dateText later gets the divider.
                    eventInfoTimesTextIsNotEmpty = !eventInfoTimesTextIsEmpty;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // a missing location or times text counts as empty
                if (eventInfoLocationTextIsNull) {
                    eventInfoLocationTextIsEmpty = true;
                }
                if (!eventInfoTimesTextIsNotNull) {
                    eventInfoTimesTextIsNotEmpty = false;
                }
                if (!eventInfoTimesTextIsNull) {
                    // timesTextMissing starts as true and drops to false only for a non-null,
                    // non-empty text, so null and "" both hide the time row.
                    timesTextMissing = eventInfoTimesTextIsEmpty;
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(eventInfoLocationTextIsEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(eventInfoTimesTextIsNotEmpty) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(timesTextMissing) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

            // The location icon and text share this one visibility, and an empty string hides both
            // just as null does.
            locationViewVISIBLEViewGONE = ((eventInfoLocationTextIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // dateText gets the divider only when a times text follows; with no event or an empty
            // times text, its background is cleared.
            dateTextDivider = eventInfoTimesTextIsNotEmpty ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.dateText.getContext(), com.meltero.ada.destinationresources.R.drawable.background_recycler_divider) : null;
            timesViewVISIBLEViewGONE = ((timesTextMissing) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // View writes use the same masks, so a change to the booking flag alone leaves every event
        // view untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            this.buyTicketButton.setVisibility(canBeBookedViewVISIBLEViewGONE);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.locationText, canBeBookedDivider);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.dateText, dateTextDivider);
            com.meltero.ada.destinationwidgetsui.util.CustomBindingsKt.setXmlText(this.dateText, eventInfoDateText);
            this.locationIcon.setVisibility(locationViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationText, eventInfoLocationText);
            this.locationText.setVisibility(locationViewVISIBLEViewGONE);
            this.timeIcon.setVisibility(timesViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, eventInfoTimesText);
            this.timeText.setVisibility(timesViewVISIBLEViewGONE);
        }
    }
    /**
     * The all-ones start value is replaced by 0x4 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
