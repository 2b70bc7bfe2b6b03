/*
 * Binds the business-hours calendar layout, whose root is a FrameLayout. It gives typed access to
 * the month buttons, the CalendarPickerView, a week-information card with its RecyclerView, an
 * overlay FrameLayout and a missing-information TextView. inflate always inflates detached, adds
 * the root to the parent only on request, and passes it to bind. bind resolves all seven children
 * by ID in declaration order and throws a NullPointerException naming the first absent one, so a
 * returned binding has every field non-null.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltero.ada.destinationwidgetsui.R;
import com.squareup.timessquare.CalendarPickerView;

public final class FragmentBusinessHoursCalendarBinding implements ViewBinding {

    /**
     * The root is itself a FrameLayout, separate from the flOverlay child of the same type.
     */
    private final FrameLayout rootView;

    public final ImageButton btnNextMonth;

    public final ImageButton btnPreviousMonth;

    /**
     * Uses CalendarPickerView from the timessquare library. A different view class at this ID
     * would fail with ClassCastException on assignment in bind.
     */
    public final CalendarPickerView calendarPickerView;

    public final CardView cvWeekInformation;

    public final FrameLayout flOverlay;

    public final RecyclerView rvWeekInformation;

    public final TextView tvMissingInformation;

    /**
     * Only bind calls this, after all seven lookups succeed.
     */
    private FragmentBusinessHoursCalendarBinding(FrameLayout rootView, ImageButton btnNextMonth,
            ImageButton btnPreviousMonth, CalendarPickerView calendarPickerView,
            CardView cvWeekInformation, FrameLayout flOverlay,
            RecyclerView rvWeekInformation, TextView tvMissingInformation) {
        this.rootView = rootView;
        this.btnNextMonth = btnNextMonth;
        this.btnPreviousMonth = btnPreviousMonth;
        this.calendarPickerView = calendarPickerView;
        this.cvWeekInformation = cvWeekInformation;
        this.flOverlay = flOverlay;
        this.rvWeekInformation = rvWeekInformation;
        this.tvMissingInformation = tvMissingInformation;
    }

    @Override
        public FrameLayout getRoot() {
        return this.rootView;
    }

    public static FragmentBusinessHoursCalendarBinding inflate(LayoutInflater inflater) {
        // With no parent, the view comes back unattached and the root's XML layout params are
        // ignored.
        return inflate(inflater, null, false);
    }

    public static FragmentBusinessHoursCalendarBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with false and calling addView afterwards keeps the returned view as the
        // inflated root rather than the parent. parent must be non-null when attachToParent is
        // true.
        final View root = inflater.inflate(R.layout.fragment_business_hours_calendar, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentBusinessHoursCalendarBinding bind(View rootView) {
        // id tracks the view being looked up so the error path can name it.
        int id;
        // Each null lookup breaks out of this labeled block. For example, if cvWeekInformation is
        // missing, the lookups of flOverlay, rvWeekInformation and tvMissingInformation are
        // skipped and id still equals R.id.cvWeekInformation.
        missingId: {
            id = R.id.btnNextMonth;
            // findChildViewById searches only descendants of rootView, not rootView itself, so the
            // root's own ID never matches.
            ImageButton btnNextMonth = ViewBindings.findChildViewById(rootView, id);
            if (btnNextMonth == null) {
                break missingId;
            }

            id = R.id.btnPreviousMonth;
            ImageButton btnPreviousMonth = ViewBindings.findChildViewById(rootView, id);
            if (btnPreviousMonth == null) {
                break missingId;
            }

            id = R.id.calendarPickerView;
            CalendarPickerView calendarPickerView = ViewBindings.findChildViewById(rootView, id);
            if (calendarPickerView == null) {
                break missingId;
            }

            id = R.id.cvWeekInformation;
            CardView cvWeekInformation = ViewBindings.findChildViewById(rootView, id);
            if (cvWeekInformation == null) {
                break missingId;
            }

            id = R.id.flOverlay;
            FrameLayout flOverlay = ViewBindings.findChildViewById(rootView, id);
            if (flOverlay == null) {
                break missingId;
            }

            id = R.id.rvWeekInformation;
            RecyclerView rvWeekInformation = ViewBindings.findChildViewById(rootView, id);
            if (rvWeekInformation == null) {
                break missingId;
            }

            id = R.id.tvMissingInformation;
            TextView tvMissingInformation = ViewBindings.findChildViewById(rootView, id);
            if (tvMissingInformation == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a FrameLayout.
            return new FragmentBusinessHoursCalendarBinding((FrameLayout) rootView, btnNextMonth, btnPreviousMonth,
                    calendarPickerView, cvWeekInformation, flOverlay, rvWeekInformation, tvMissingInformation);
        }
        // In the example above, getResourceName yields a name ending in id/cvWeekInformation,
        // which completes the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
