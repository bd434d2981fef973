// Stands in for material-calendarview 2.x (not served): the decorations a decorator gives a day view.
package com.prolificinteractive.materialcalendarview;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects what the decorators give one day: spans over its label, a background, whether it is
 * disabled.
 */
public final class DayViewFacade {

    final List<Object> spans = new ArrayList<>();
    Drawable backgroundDrawable;
    boolean daysDisabled;

    DayViewFacade() {
    }

    public void addSpan(Object span) {
        spans.add(span);
    }

    public void setBackgroundDrawable(Drawable drawable) {
        backgroundDrawable = drawable;
    }

    /** A disabled day cannot be selected. */
    public void setDaysDisabled(boolean daysDisabled) {
        this.daysDisabled = daysDisabled;
    }
}
