// Stand-in for the times-square fork's CalendarCellView: not the real library; a day cell holding
// the day-of-month text and the state the decorators read. A RelativeLayout, so a view a decorator
// adds keeps its rules (the discount label: bottom, centred); the number keeps the cell's top part.
package com.squareup.timessquare;

import android.content.Context;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class CalendarCellView extends RelativeLayout {

    /** The height of the number's part; MonthView makes the cell taller by room for a label below it. */
    static final int NUMBER_HEIGHT_DP = 40;

    private final TextView dayOfMonthTextView;
    boolean selectable;
    boolean currentMonth;
    boolean today;

    public CalendarCellView(Context context) {
        super(context);
        dayOfMonthTextView = new TextView(context);
        dayOfMonthTextView.setGravity(Gravity.CENTER);
        int height = (int) (NUMBER_HEIGHT_DP * context.getResources().getDisplayMetrics().density);
        addView(dayOfMonthTextView, new LayoutParams(LayoutParams.MATCH_PARENT, height));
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
