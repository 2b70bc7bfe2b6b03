// Stand-in for the times-square fork's CalendarCellView: not the real library; a day cell holding
// the day-of-month text and the state the decorators read.
package com.squareup.timessquare;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class CalendarCellView extends FrameLayout {

    private final TextView dayOfMonthTextView;
    boolean selectable;
    boolean currentMonth;
    boolean today;

    public CalendarCellView(Context context) {
        super(context);
        dayOfMonthTextView = new TextView(context);
        dayOfMonthTextView.setGravity(Gravity.CENTER);
        addView(dayOfMonthTextView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public TextView getDayOfMonthTextView() {
        return dayOfMonthTextView;
    }

    public boolean isSelectable() {
        return selectable;
    }

    public boolean isCurrentMonth() {
        return currentMonth;
    }

    public boolean isToday() {
        return today;
    }
}
