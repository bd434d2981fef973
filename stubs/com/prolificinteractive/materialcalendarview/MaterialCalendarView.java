// Stands in for material-calendarview 2.x (not served): a month calendar view with decorators and single or range selection.
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import com.prolificinteractive.materialcalendarview.format.TitleFormatter;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * One month at a time, weeks from Monday: a header with the month's title between two arrows, the
 * weekday labels, and a cell per day (its tag is the day's {@link CalendarDay}). Decorators give
 * each day spans, a background, or disable it (a disabled day cannot be selected). In single mode a
 * tap selects a day; in range mode a first tap starts a range and a second one closes it, the
 * range listener getting every day between them.
 *
 * <p>The selection mode may come from the layout's {@code mcv_selectionMode} attribute
 * ({@code single} or {@code range}).
 */
public class MaterialCalendarView extends LinearLayout {

    public static final int SELECTION_MODE_SINGLE = 1;
    public static final int SELECTION_MODE_RANGE = 3;

    /** Days disabled by a decorator are shown (greyed); this stand-in shows the other ones too. */
    public static final int SHOW_DECORATED_DISABLED = 4;
    public static final int SHOW_DEFAULTS = SHOW_DECORATED_DISABLED;

    private final TextView title;
    private final ImageButton leftArrow;
    private final ImageButton rightArrow;
    private final LinearLayout weekDayRow;
    private final LinearLayout weeks;

    private final List<DayViewDecorator> decorators = new ArrayList<>();
    private final List<CalendarDay> selectedDates = new ArrayList<>();
    private CalendarDay currentMonth = firstOfMonth(CalendarDay.today());
    private CharSequence[] weekDayLabels = {"M", "T", "W", "T", "F", "S", "S"};
    /**
     * The default title is the month number, a slash and the year, unlike the library's default
     * formatter, which writes the month's name.
     */
    private TitleFormatter titleFormatter = day -> day.getMonth() + "/" + day.getYear();
    private int selectionMode = SELECTION_MODE_SINGLE;
    private int showOtherDates = SHOW_DEFAULTS;
    private int selectionColor = 0xFF808080;
    private int dateTextAppearance;
    private int weekDayTextAppearance;
    private OnDateSelectedListener onDateSelectedListener;
    private OnRangeSelectedListener onRangeSelectedListener;

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("mcv_selectionMode".equals(attrs.getAttributeName(i))) {
                    String value = attrs.getAttributeValue(i);
                    selectionMode = "range".equals(value) || String.valueOf(SELECTION_MODE_RANGE).equals(value)
                            ? SELECTION_MODE_RANGE : SELECTION_MODE_SINGLE;
                }
            }
        }
        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        leftArrow = new ImageButton(context);
        leftArrow.setOnClickListener(v -> setCurrentDate(CalendarDay.from(currentMonth.getDate().minusMonths(1))));
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        rightArrow = new ImageButton(context);
        rightArrow.setOnClickListener(v -> setCurrentDate(CalendarDay.from(currentMonth.getDate().plusMonths(1))));
        header.addView(leftArrow);
        header.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        header.addView(rightArrow);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        weekDayRow = new LinearLayout(context);
        addView(weekDayRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        weeks = new LinearLayout(context);
        weeks.setOrientation(VERTICAL);
        addView(weeks, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        refresh();
    }

    public void setTitleFormatter(TitleFormatter titleFormatter) {
        this.titleFormatter = titleFormatter;
        refresh();
    }

    /** Seven labels, Monday first. */
    public void setWeekDayLabels(CharSequence[] weekDayLabels) {
        this.weekDayLabels = weekDayLabels;
        refresh();
    }

    public void setLeftArrow(int drawableRes) {
        leftArrow.setImageResource(drawableRes);
    }

    public void setRightArrow(int drawableRes) {
        rightArrow.setImageResource(drawableRes);
    }

    public int getShowOtherDates() {
        return showOtherDates;
    }

    public void setShowOtherDates(int showOtherDates) {
        this.showOtherDates = showOtherDates;
        refresh();
    }

    public int getSelectionColor() {
        return selectionColor;
    }

    public void setSelectionColor(int selectionColor) {
        this.selectionColor = selectionColor;
        refresh();
    }

    public int getSelectionMode() {
        return selectionMode;
    }

    /** Changing the mode clears the selection. */
    public void setSelectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        selectedDates.clear();
        refresh();
    }

    public void setDateTextAppearance(int resId) {
        dateTextAppearance = resId;
        refresh();
    }

    public void setWeekDayTextAppearance(int resId) {
        weekDayTextAppearance = resId;
        refresh();
    }

    public void setHeaderTextAppearance(int resId) {
        TextViewCompat.setTextAppearance(title, resId);
    }

    public void addDecorators(Collection<? extends DayViewDecorator> decorators) {
        this.decorators.addAll(decorators);
        refresh();
    }

    public void addDecorators(DayViewDecorator... decorators) {
        addDecorators(Arrays.asList(decorators));
    }

    public void removeDecorators() {
        decorators.clear();
        refresh();
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        onDateSelectedListener = listener;
    }

    public void setOnRangeSelectedListener(OnRangeSelectedListener listener) {
        onRangeSelectedListener = listener;
    }

    /** Shows the month of this day. */
    public void setCurrentDate(CalendarDay day) {
        if (day != null) {
            currentMonth = firstOfMonth(day);
            refresh();
        }
    }

    /** The selected day (the first one of a range), or null. */
    public CalendarDay getSelectedDate() {
        return selectedDates.isEmpty() ? null : selectedDates.get(0);
    }

    /** Selects this day alone and shows its month; null clears the selection. */
    public void setSelectedDate(CalendarDay day) {
        selectedDates.clear();
        if (day != null) {
            selectedDates.add(day);
            currentMonth = firstOfMonth(day);
        }
        refresh();
    }

    private void onDayClicked(CalendarDay day) {
        switch (selectionMode) {
            case SELECTION_MODE_SINGLE:
                selectedDates.clear();
                selectedDates.add(day);
                refresh();
                if (onDateSelectedListener != null) onDateSelectedListener.onDateSelected(this, day, true);
                break;
            case SELECTION_MODE_RANGE:
                if (selectedDates.size() == 1 && !selectedDates.get(0).equals(day)) {
                    CalendarDay first = selectedDates.get(0).isBefore(day) ? selectedDates.get(0) : day;
                    CalendarDay last = first == day ? selectedDates.get(0) : day;
                    selectedDates.clear();
                    for (LocalDate d = first.getDate(); !d.isAfter(last.getDate()); d = d.plusDays(1)) {
                        selectedDates.add(CalendarDay.from(d));
                    }
                } else {
                    selectedDates.clear();
                    selectedDates.add(day);
                }
                refresh();
                if (onRangeSelectedListener != null) {
                    onRangeSelectedListener.onRangeSelected(this, new ArrayList<>(selectedDates));
                }
                break;
            default:
                break;
        }
    }

    private void refresh() {
        if (weeks == null) return;
        title.setText(titleFormatter.format(currentMonth));
        weekDayRow.removeAllViews();
        for (CharSequence label : weekDayLabels) {
            TextView view = cell(label);
            if (weekDayTextAppearance != 0) TextViewCompat.setTextAppearance(view, weekDayTextAppearance);
            weekDayRow.addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        weeks.removeAllViews();
        LocalDate first = currentMonth.getDate();
        LocalDate day = first.minusDays(first.getDayOfWeek().getValue() - DayOfWeek.MONDAY.getValue());
        while (!day.isAfter(first.plusMonths(1).minusDays(1))) {
            LinearLayout week = new LinearLayout(getContext());
            for (int i = 0; i < 7; i++, day = day.plusDays(1)) {
                // Days of other months are always blank cells here, so showOtherDates changes
                // nothing that is drawn. The library shows those days when the value includes its
                // other-months flag.
                week.addView(day.getMonthValue() == first.getMonthValue() ? dayCell(CalendarDay.from(day)) : cell(""),
                        new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            }
            weeks.addView(week, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private View dayCell(CalendarDay day) {
        DayViewFacade facade = new DayViewFacade();
        for (DayViewDecorator decorator : decorators) {
            if (decorator.shouldDecorate(day)) decorator.decorate(facade);
        }
        SpannableString label = new SpannableString(String.valueOf(day.getDay()));
        for (Object span : facade.spans) {
            label.setSpan(span, 0, label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        TextView view = cell(label);
        view.setTag(day);
        if (dateTextAppearance != 0) TextViewCompat.setTextAppearance(view, dateTextAppearance);
        Drawable background = facade.backgroundDrawable;
        if (selectedDates.contains(day)) {
            background = new ColorDrawable(selectionColor);
        }
        view.setBackground(background);
        view.setSelected(selectedDates.contains(day));
        view.setOnClickListener(v -> {
            if (!facade.daysDisabled) onDayClicked(day);
        });
        view.setEnabled(!facade.daysDisabled);
        view.setClickable(!facade.daysDisabled);
        return view;
    }

    private TextView cell(CharSequence text) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        view.setTextColor(ColorStateList.valueOf(0xFF000000));
        return view;
    }

    private static CalendarDay firstOfMonth(CalendarDay day) {
        return CalendarDay.from(day.getYear(), day.getMonth(), 1);
    }
}
