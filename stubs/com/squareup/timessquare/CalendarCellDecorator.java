// Stand-in for the times-square fork's CalendarCellDecorator: not the real library; called for
// every day cell after it is bound.
package com.squareup.timessquare;

import java.util.Date;

public interface CalendarCellDecorator {
    void decorate(CalendarCellView cellView, Date date);
}
