// Stand-in for the times-square fork's MonthDescriptor: not the real library; one month of the
// picker (month 0-based as in java.util.Calendar).
package com.squareup.timessquare;

import java.util.Date;

public class MonthDescriptor {
    private final int month;
    private final int year;
    private final Date date;

    MonthDescriptor(int month, int year, Date date) {
        this.month = month;
        this.year = year;
        this.date = date;
    }

    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }

    public Date getDate() {
        return date;
    }
}
