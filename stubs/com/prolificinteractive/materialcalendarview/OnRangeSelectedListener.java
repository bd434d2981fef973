// Stands in for material-calendarview 2.x (not served): told of the days of a selected range.
package com.prolificinteractive.materialcalendarview;

import java.util.List;

public interface OnRangeSelectedListener {

    /** @param dates every day from the first to the last of the range, in order */
    void onRangeSelected(MaterialCalendarView widget, List<CalendarDay> dates);
}
