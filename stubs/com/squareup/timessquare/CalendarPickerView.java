// Stand-in for the times-square fork's CalendarPickerView (the RecyclerView one the app was written
// against; the served 1.6.5 is a ListView without these members): not the real library; shows the
// months from minDate up to maxDate (exclusive) as MonthViews, keeps the selected days, and lets a
// CellClickInterceptor take over taps.
package com.squareup.timessquare;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class CalendarPickerView extends RecyclerView {

    public enum SelectionMode { SINGLE, MULTIPLE, RANGE }

    public interface CellClickInterceptor {
        boolean onCellClicked(Date date);
    }

    private final List<MonthDescriptor> months = new ArrayList<>();
    private final List<Date> selectedDates = new ArrayList<>();
    private List<CalendarCellDecorator> decorators = Collections.emptyList();
    private CellClickInterceptor cellClickInterceptor;
    private Function0<Unit> datePickerReadyToUserListener;
    private MonthView.HeaderCreator headerCreator;
    private SelectionMode selectionMode = SelectionMode.SINGLE;
    private boolean displayOnly;
    private Date minDate;
    private Date maxDate;
    private Date today;

    public CalendarPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
    }

    public class FluentInitializer {
        public FluentInitializer inMode(SelectionMode mode) {
            selectionMode = mode;
            displayOnly = false;
            return this;
        }

        public FluentInitializer displayOnly() {
            displayOnly = true;
            return this;
        }
    }

    /**
     * times-square's init throws IllegalArgumentException for a null date or a minDate after
     * maxDate; this stub takes any range as given.
     */
    public FluentInitializer init(Date minDate, Date maxDate, MonthView.HeaderCreator headerCreator, Date today) {
        this.minDate = minDate;
        this.maxDate = maxDate;
        this.headerCreator = headerCreator;
        this.today = today;
        months.clear();
        selectedDates.clear();
        Calendar month = startOfMonth(minDate);
        while (month.getTime().before(maxDate)) {
            months.add(new MonthDescriptor(month.get(Calendar.MONTH), month.get(Calendar.YEAR), month.getTime()));
            month.add(Calendar.MONTH, 1);
        }
        setAdapter(new MonthAdapter());
        post(() -> {
            if (datePickerReadyToUserListener != null) datePickerReadyToUserListener.invoke();
        });
        return new FluentInitializer();
    }

    public CellClickInterceptor getCellClickInterceptor() {
        return cellClickInterceptor;
    }

    public Function0<Unit> getDatePickerReadyToUserListener() {
        return datePickerReadyToUserListener;
    }

    public List<CalendarCellDecorator> getDecorators() {
        return decorators;
    }

    public void setCellClickInterceptor(CellClickInterceptor cellClickInterceptor) {
        this.cellClickInterceptor = cellClickInterceptor;
    }

    public void setDatePickerReadyToUserListener(Function0<Unit> listener) {
        this.datePickerReadyToUserListener = listener;
    }

    public void setDecorators(List<CalendarCellDecorator> decorators) {
        this.decorators = decorators;
        validateAndUpdate();
    }

    /** Binds every visible cell again, so selectability and decorations are re-read. */
    public void validateAndUpdate() {
        if (getAdapter() != null) getAdapter().notifyDataSetChanged();
    }

    public boolean scrollToDate(Date date, boolean smoothScroll) {
        int index = monthIndex(date);
        if (index < 0) return false;
        if (smoothScroll) smoothScrollToPosition(index); else scrollToPosition(index);
        return true;
    }

    public void clearSelectedDates() {
        selectedDates.clear();
        validateAndUpdate();
    }

    /** Selects the day of date; false when it lies outside the months shown. */
    public boolean selectDate(Date date, boolean smoothScroll) {
        // times-square throws IllegalArgumentException for a date outside minDate to maxDate. This
        // stub only checks the month and returns false otherwise, so a day before minDate in the
        // first month is still selected.
        if (monthIndex(date) < 0) return false;
        if (!isSelected(date)) selectedDates.add(date);
        validateAndUpdate();
        return scrollToDate(date, smoothScroll);
    }

    /** The year of the month at position, or -1 when there is none. */
    public int yearFromPosition(int position) {
        MonthDescriptor month = monthDescriptorFromPosition(position);
        return month == null ? -1 : month.getYear();
    }

    public MonthDescriptor monthDescriptorFromPosition(int position) {
        return position >= 0 && position < months.size() ? months.get(position) : null;
    }

    private int monthIndex(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        for (int i = 0; i < months.size(); i++) {
            MonthDescriptor month = months.get(i);
            if (month.getMonth() == cal.get(Calendar.MONTH) && month.getYear() == cal.get(Calendar.YEAR)) return i;
        }
        return -1;
    }

    private boolean isSelected(Date date) {
        for (Date selected : selectedDates) {
            if (sameDay(selected, date)) return true;
        }
        return false;
    }

    /** In RANGE mode the library marks the days between the two selected ends selected too. */
    private boolean inRange(Date date) {
        return selectionMode == SelectionMode.RANGE && selectedDates.size() > 1
                && date.after(selectedDates.get(0)) && date.before(selectedDates.get(selectedDates.size() - 1));
    }

    private static boolean sameDay(Date a, Date b) {
        Calendar ca = Calendar.getInstance();
        ca.setTime(a);
        Calendar cb = Calendar.getInstance();
        cb.setTime(b);
        return ca.get(Calendar.YEAR) == cb.get(Calendar.YEAR) && ca.get(Calendar.DAY_OF_YEAR) == cb.get(Calendar.DAY_OF_YEAR);
    }

    private static Calendar startOfMonth(Date date) {
        Calendar cal = startOfDay(date);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        return cal;
    }

    private static Calendar startOfDay(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal;
    }

    private void onCellClicked(Date date) {
        if (cellClickInterceptor != null && cellClickInterceptor.onCellClicked(date)) return;
        if (displayOnly) return;
        if (selectionMode == SelectionMode.MULTIPLE && isSelected(date)) {
            selectedDates.removeIf(selected -> sameDay(selected, date));
        } else {
            if (selectionMode == SelectionMode.SINGLE || (selectionMode == SelectionMode.RANGE && selectedDates.size() > 1)) {
                selectedDates.clear();
            }
            selectedDates.add(date);
        }
        validateAndUpdate();
    }

    private class MonthAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            MonthView view = new MonthView(parent.getContext(), headerCreator);
            view.setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(view) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            MonthView view = (MonthView) holder.itemView;
            MonthDescriptor month = months.get(position);
            view.monthTitle.setText(new SimpleDateFormat("MMMM", Locale.getDefault()).format(month.getDate()));
            view.yearTitle.setText(String.valueOf(month.getYear()));
            Calendar day = startOfMonth(month.getDate());
            day.add(Calendar.DATE, -((day.get(Calendar.DAY_OF_WEEK) - day.getFirstDayOfWeek() + 7) % 7));
            for (CalendarCellView cell : view.cells) {
                Date date = day.getTime();
                cell.currentMonth = day.get(Calendar.MONTH) == month.getMonth();
                cell.selectable = cell.currentMonth && !date.before(startOfDay(minDate).getTime()) && date.before(maxDate);
                cell.today = sameDay(date, today);
                cell.setSelected(cell.currentMonth && (isSelected(date) || inRange(date)));
                cell.getDayOfMonthTextView().setText(String.valueOf(day.get(Calendar.DAY_OF_MONTH)));
                cell.setOnClickListener(cell.selectable ? v -> onCellClicked(date) : null);
                for (CalendarCellDecorator decorator : decorators) {
                    decorator.decorate(cell, date);
                }
                day.add(Calendar.DATE, 1);
            }
        }

        @Override
        public int getItemCount() {
            return months.size();
        }
    }
}
