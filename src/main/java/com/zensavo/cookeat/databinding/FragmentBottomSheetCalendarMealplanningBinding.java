package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.zensavo.cookeat.R;

/**
 * Binds the fragment_bottom_sheet_calendar_mealplanning layout, a LinearLayout that holds a
 * date-selection calendar and a loading bar. inflate always ends in bind, and bind looks up both
 * children in order. The object is built only when both are found, so its public fields are never
 * null.
 */
public final class FragmentBottomSheetCalendarMealplanningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCalendarView cvMealPlanningCalendarDateSelection;

  @NonNull
  public final ContentLoadingProgressBar vMealPlanningCalendarDateSelectionLoader;

  private FragmentBottomSheetCalendarMealplanningBinding(@NonNull LinearLayout rootView, @NonNull MaterialCalendarView cvMealPlanningCalendarDateSelection, @NonNull ContentLoadingProgressBar vMealPlanningCalendarDateSelectionLoader) {
    this.rootView = rootView;
    this.cvMealPlanningCalendarDateSelection = cvMealPlanningCalendarDateSelection;
    this.vMealPlanningCalendarDateSelectionLoader = vMealPlanningCalendarDateSelectionLoader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetCalendarMealplanningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetCalendarMealplanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate without attaching, so the result is the layout root and not the parent, then attach
    // by hand if asked. If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_calendar_mealplanning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetCalendarMealplanningBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup first stores its id in id. If the lookup fails, the break leaves id pointing
      // at the first missing view. If both views are missing, only the calendar is reported.
      id = R.id.cvMealPlanningCalendarDateSelection;
      MaterialCalendarView cvMealPlanningCalendarDateSelection = ViewBindings.findChildViewById(rootView, id);
      if (cvMealPlanningCalendarDateSelection == null) {
        break missingId;
      }

      // This second lookup runs only after the calendar was found. Reordering the checks changes
      // which id the error names when several views are missing.
      id = R.id.vMealPlanningCalendarDateSelectionLoader;
      ContentLoadingProgressBar vMealPlanningCalendarDateSelectionLoader = ViewBindings.findChildViewById(rootView, id);
      if (vMealPlanningCalendarDateSelectionLoader == null) {
        break missingId;
      }

      // The root must really be a LinearLayout, since the cast is unchecked and throws
      // ClassCastException otherwise.
      return new FragmentBottomSheetCalendarMealplanningBinding((LinearLayout) rootView, cvMealPlanningCalendarDateSelection, vMealPlanningCalendarDateSelectionLoader);
    }
    // The resource name comes from the id left set by the failed step, so the message gives the
    // full package:id/entry name of that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
