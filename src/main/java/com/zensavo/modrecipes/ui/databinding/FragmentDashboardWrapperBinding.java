/*
 * Binds the dashboard wrapper layout, whose one required child is a CardView container under a
 * RelativeLayout root. bind fails straight away if that card is absent; otherwise it returns the
 * binding.
 */
package com.zensavo.modrecipes.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavo.modrecipes.ui.R;

public final class FragmentDashboardWrapperBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvDashboardWidgetContainer;

  private FragmentDashboardWrapperBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvDashboardWidgetContainer) {
    this.rootView = rootView;
    this.cvDashboardWidgetContainer = cvDashboardWidgetContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, leaving the caller to add the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dashboard_wrapper, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardWrapperBinding bind(@NonNull View rootView) {
    // With only one child, no labeled block is needed: the single check throws directly, with the
    // resource name of the missing id.
    int id = R.id.cv_dashboard_widget_container;
    CardView cvDashboardWidgetContainer = ViewBindings.findChildViewById(rootView, id);
    if (cvDashboardWidgetContainer == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    // The cast requires the layout's root to be a RelativeLayout.
    return new FragmentDashboardWrapperBinding((RelativeLayout) rootView,
        cvDashboardWidgetContainer);
  }
}
