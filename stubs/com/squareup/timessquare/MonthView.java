// Stand-in for the times-square fork's MonthView: not the real library; a month title and year
// title made by the HeaderCreator, above six weeks of seven CalendarCellViews.
package com.squareup.timessquare;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MonthView extends LinearLayout {

    public interface HeaderCreator {
        TextView createMonthTitleHeader(Context context);

        TextView createYearTitleHeader(Context context);
    }

    final TextView monthTitle;
    final TextView yearTitle;
    final CalendarCellView[] cells = new CalendarCellView[42];

    MonthView(Context context, HeaderCreator headerCreator) {
        super(context);
        setOrientation(VERTICAL);
        LinearLayout header = new LinearLayout(context);
        monthTitle = headerCreator != null ? headerCreator.createMonthTitleHeader(context) : new TextView(context);
        yearTitle = headerCreator != null ? headerCreator.createYearTitleHeader(context) : new TextView(context);
        header.addView(monthTitle);
        header.addView(yearTitle);
        addView(header);
        // The number's part above room for a decorator's label (the discount label is 24dp high).
        int height = (int) ((CalendarCellView.NUMBER_HEIGHT_DP + 24) * context.getResources().getDisplayMetrics().density);
        for (int week = 0; week < 6; week++) {
            LinearLayout row = new LinearLayout(context);
            for (int day = 0; day < 7; day++) {
                CalendarCellView cell = new CalendarCellView(context);
                cells[week * 7 + day] = cell;
                row.addView(cell, new LayoutParams(0, height, 1f));
            }
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }
}
