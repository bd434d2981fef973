/*
 * Binds the search courses filter layout, whose only bound view is its CardView root. bind does no
 * child lookup: it casts the root and stores it twice, as rootView and as fragmentSearchDomain.
 */
package com.zensavo.modrecipes.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zensavo.modrecipes.ui.R;

public final class FragmentSearchCoursesFiltersBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, so getRoot() and this field are interchangeable.
   */
  @NonNull
  public final CardView fragmentSearchDomain;

  private FragmentSearchCoursesFiltersBinding(@NonNull CardView rootView,
      @NonNull CardView fragmentSearchDomain) {
    this.rootView = rootView;
    this.fragmentSearchDomain = fragmentSearchDomain;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchCoursesFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchCoursesFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_courses_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchCoursesFiltersBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException naming the parameter, before the casts
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a CardView; nothing else about the layout is
    // checked.
    CardView fragmentSearchDomain = (CardView) rootView;

    return new FragmentSearchCoursesFiltersBinding((CardView) rootView, fragmentSearchDomain);
  }
}
