/*
 * Binds the dashboard view-pager layout, which holds a ViewPager2 and a CircleIndicator3 under a
 * RelativeLayout root. Both inflate variants end in bind, and bind throws naming the first child
 * it cannot find. The root is exposed twice, through getRoot and through rlDashboardWidget.
 */
package com.zensavo.modrecipes.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zensavo.modrecipes.ui.R;

import me.relex.circleindicator.CircleIndicator3;

public final class FragmentDashboardViewpagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleIndicator3 indicator;

  /**
   * This is the same object that getRoot returns, not a separate child.
   */
  @NonNull
  public final RelativeLayout rlDashboardWidget;

  @NonNull
  public final ViewPager2 vpDashboardWidget;

  private FragmentDashboardViewpagerBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleIndicator3 indicator, @NonNull RelativeLayout rlDashboardWidget,
      @NonNull ViewPager2 vpDashboardWidget) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.rlDashboardWidget = rlDashboardWidget;
    this.vpDashboardWidget = vpDashboardWidget;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.fragment_dashboard_viewpager, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardViewpagerBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      // The indicator is checked before the pager, so if both are missing the error names the
      // indicator.
      id = R.id.indicator;
      CircleIndicator3 indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // This is not looked up: it is the root itself, so it needs no null check and can never take
      // the missing-id path.
      RelativeLayout rlDashboardWidget = (RelativeLayout) rootView;

      id = R.id.vp_dashboard_widget;
      ViewPager2 vpDashboardWidget = ViewBindings.findChildViewById(rootView, id);
      if (vpDashboardWidget == null) {
        break missingId;
      }

      return new FragmentDashboardViewpagerBinding((RelativeLayout) rootView, indicator,
          rlDashboardWidget, vpDashboardWidget);
    }
    // Only reached after a break, so id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
