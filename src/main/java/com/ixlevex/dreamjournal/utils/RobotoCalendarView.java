package com.ixlevex.dreamjournal.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlevex.dreamjournal.R;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Month calendar: a header with the month and two buttons, a weekday row and a 6 x 7 day grid
 * starting on Sunday. Days outside the shown month stay blank. A shown day's cell carries the
 * tag "day_n"; inside it, dayText is the number and dayCircle the dream dot.
 */
public class RobotoCalendarView extends LinearLayout implements View.OnClickListener, View.OnLongClickListener {

    public interface RobotoCalendarListener {

        void onDayClick(Date date);

        void onDayLongClick(Date date);

        void onRightButtonClick();

        void onLeftButtonClick();
    }

    RobotoCalendarListener listener;
    TextView monthText;
    List<View> dayCells = new ArrayList<>();
    /**
     * First day of the shown month, at local midnight.
     */
    Calendar currentCalendar = Calendar.getInstance();
    /**
     * Grid index of day 1.
     */
    int firstDayIndex;
    boolean isDaySelected;
    /**
     * Whether markCircleImage1 shows (true) or hides (false) a day's dot.
     */
    boolean isMarkCircle = true;

    public RobotoCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.roboto_calendar_view, this, true);
        monthText = findViewById(R.id.monthText);
        findViewById(R.id.leftButton).setOnClickListener(this);
        findViewById(R.id.rightButton).setOnClickListener(this);

        // Short names are indexed by Calendar.SUNDAY (1) to Calendar.SATURDAY (7).
        String[] weekDayNames = new DateFormatSymbols().getShortWeekdays();
        LinearLayout weekDays = findViewById(R.id.weekDays);
        for (int i = Calendar.SUNDAY; i <= Calendar.SATURDAY; i++) {
            TextView name = new TextView(context);
            name.setText(weekDayNames[i]);
            name.setGravity(Gravity.CENTER);
            weekDays.addView(name, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }

        LinearLayout daysGrid = findViewById(R.id.daysGrid);
        for (int row = 0; row < 6; row++) {
            LinearLayout week = new LinearLayout(context);
            for (int col = 0; col < 7; col++) {
                View cell = inflater.inflate(R.layout.roboto_calendar_day, week, false);
                cell.setOnClickListener(this);
                cell.setOnLongClickListener(this);
                week.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
                dayCells.add(cell);
            }
            daysGrid.addView(week);
        }

        setDate(new Date());
    }

    public void setRobotoCalendarListener(RobotoCalendarListener listener) {
        this.listener = listener;
    }

    /**
     * Whether a tap on a day also marks it as the selected day.
     */
    public void setDaySelected(boolean daySelected) {
        isDaySelected = daySelected;
    }

    /**
     * Shows the month of date, with no day selected or circled.
     */
    public void setDate(Date date) {
        currentCalendar.setTime(date);
        currentCalendar.set(Calendar.DAY_OF_MONTH, 1);
        currentCalendar.set(Calendar.HOUR_OF_DAY, 0);
        currentCalendar.set(Calendar.MINUTE, 0);
        currentCalendar.set(Calendar.SECOND, 0);
        currentCalendar.set(Calendar.MILLISECOND, 0);
        updateView();
    }

    /**
     * Marks or unmarks the day of date as the selected one; only one day is selected at a time.
     * Days outside the shown month are ignored.
     */
    public void markDayAsSelectedDay(Date date, boolean selected) {
        View cell = getDayCell(date.getTime());
        if (cell != null) {
            if (selected) {
                clearSelectedDay();
            }
            setCellSelected(cell, selected);
        }
    }

    /**
     * Sets whether the next markCircleImage1 calls draw (true) or remove (false) the dot.
     */
    public void removeMarkCircle(boolean markCircle) {
        isMarkCircle = markCircle;
    }

    /**
     * Shows or hides, as set by removeMarkCircle, the dot of the day of millis if it is in the
     * shown month.
     */
    public void markCircleImage1(long millis) {
        View cell = getDayCell(millis);
        if (cell != null) {
            cell.findViewById(R.id.dayCircle).setVisibility(isMarkCircle ? VISIBLE : INVISIBLE);
        }
    }

    /**
     * Redraws the grid for currentCalendar. Every cell loses its selection and dot.
     */
    private void updateView() {
        monthText.setText(AppConstant.getFormattedDate(currentCalendar.getTimeInMillis(), "MMMM yyyy"));
        firstDayIndex = currentCalendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int daysInMonth = currentCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < dayCells.size(); i++) {
            View cell = dayCells.get(i);
            int day = i - firstDayIndex + 1;
            TextView dayText = cell.findViewById(R.id.dayText);
            if (day >= 1 && day <= daysInMonth) {
                dayText.setText(String.valueOf(day));
                cell.setTag("day_" + day);
            } else {
                dayText.setText("");
                cell.setTag(null);
            }
            setCellSelected(cell, false);
            cell.findViewById(R.id.dayCircle).setVisibility(INVISIBLE);
        }
    }

    /**
     * The cell of the day of millis, or null when that day is not in the shown month.
     */
    private View getDayCell(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        if (calendar.get(Calendar.YEAR) != currentCalendar.get(Calendar.YEAR)
                || calendar.get(Calendar.MONTH) != currentCalendar.get(Calendar.MONTH)) {
            return null;
        }
        return dayCells.get(firstDayIndex + calendar.get(Calendar.DAY_OF_MONTH) - 1);
    }

    /**
     * Local midnight of the cell's day, or null for a blank cell.
     */
    private Date getCellDate(View cell) {
        if (cell.getTag() == null) {
            return null;
        }
        Calendar calendar = (Calendar) currentCalendar.clone();
        calendar.add(Calendar.DAY_OF_MONTH, dayCells.indexOf(cell) - firstDayIndex);
        return calendar.getTime();
    }

    private void clearSelectedDay() {
        for (int i = 0; i < dayCells.size(); i++) {
            setCellSelected(dayCells.get(i), false);
        }
    }

    /**
     * The selected day's number is drawn white on a filled circle.
     */
    private void setCellSelected(View cell, boolean selected) {
        cell.setSelected(selected);
        TextView dayText = cell.findViewById(R.id.dayText);
        if (selected) {
            dayText.setBackgroundResource(R.drawable.roboto_calendar_selected_day);
            dayText.setTextColor(getResources().getColor(R.color.white));
        } else {
            dayText.setBackgroundResource(0);
            dayText.setTextColor(getResources().getColor(R.color.textColor));
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.leftButton) {
            currentCalendar.add(Calendar.MONTH, -1);
            updateView();
            listener.onLeftButtonClick();
        } else if (v.getId() == R.id.rightButton) {
            currentCalendar.add(Calendar.MONTH, 1);
            updateView();
            listener.onRightButtonClick();
        } else {
            Date date = getCellDate(v);
            // Blank cells outside the month do nothing.
            if (date == null) {
                return;
            }
            if (isDaySelected) {
                clearSelectedDay();
                setCellSelected(v, true);
            }
            listener.onDayClick(date);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        Date date = getCellDate(v);
        if (date == null) {
            return false;
        }
        listener.onDayLongClick(date);
        return true;
    }
}
