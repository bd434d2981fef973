/*
 * Holds typed references to the views of the dashboard_wrapper layout, so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands it to bind,
 * which finds each required child by id and passes them all to the private constructor. A caller
 * that already has a tree calls bind directly. Every view field is final and set once, so the
 * object never changes after construction. If a required view is absent, bind throws an exception
 * naming that view's resource, so no partly filled binding is ever returned.
 */
package com.zensavo.modrecipes.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavo.modrecipes.ui.R;
import com.zensavo.modrecipes.ui.recipe.sbs.dashboard.DashboardAlertWidget;
import com.zensavo.modrecipes.ui.recipe.sbs.dashboard.DashboardIotWidget;
import com.zensavo.modrecipes.ui.recipe.sbs.dashboard.DashboardNoRecipeWidget;
import com.zensavo.modrecipes.ui.recipe.sbs.dashboard.DashboardPreparationWidget;
import com.zensavo.modrecipes.ui.recipe.sbs.dashboard.DashboardRemoteControlWidget;
import com.zensavo.modrecipes.ui.recipe.sbs.dashboard.DashboardTransferWidget;

/**
 * The data binding to access the views of the dashboard_wrapper layout.
 */
public final class DashboardWrapperBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot. bind gets it by casting the view it is
   * given, so that view must be a LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final DashboardIotWidget clDashboardIotWidget;

  @NonNull
  public final DashboardRemoteControlWidget clDashboardRemoteControlWidget;

  @NonNull
  public final DashboardAlertWidget flDashboardErrorWidget;

  @NonNull
  public final DashboardNoRecipeWidget flDashboardNoRecipeWidget;

  @NonNull
  public final DashboardPreparationWidget flDashboardPreparationWidget;

  @NonNull
  public final FrameLayout flDashboardSpecificWidgetContainer;

  @NonNull
  public final DashboardTransferWidget flDashboardTransferWidget;

  @NonNull
  public final AppCompatImageView ivDashboardApplianceImage;

  @NonNull
  public final AppCompatImageView ivDashboardApplianceStateIcon;

  /**
   * Same object as rootView. bind fills it by casting the root rather than by a child lookup, so
   * it is not a separate child in the tree.
   */
  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final ConstraintLayout llDashboardApplianceState;

  @NonNull
  public final AppCompatTextView tvDashboardApplianceStateName;

  /**
   * Declared as a plain TextView, unlike the AppCompatTextView fields around it, so only TextView
   * methods are reachable through it.
   */
  @NonNull
  public final TextView tvDashboardApplianceStateText;

  @NonNull
  public final AppCompatTextView tvDashboardRecipeTitle;

  @NonNull
  public final AppCompatTextView tvDashboardStepIndicator;

  /**
   * Private, so instances come only from bind, which has already checked that none of these views
   * is null.
   */
  private DashboardWrapperBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull DashboardIotWidget clDashboardIotWidget,
      @NonNull DashboardRemoteControlWidget clDashboardRemoteControlWidget,
      @NonNull DashboardAlertWidget flDashboardErrorWidget,
      @NonNull DashboardNoRecipeWidget flDashboardNoRecipeWidget,
      @NonNull DashboardPreparationWidget flDashboardPreparationWidget,
      @NonNull FrameLayout flDashboardSpecificWidgetContainer,
      @NonNull DashboardTransferWidget flDashboardTransferWidget,
      @NonNull AppCompatImageView ivDashboardApplianceImage,
      @NonNull AppCompatImageView ivDashboardApplianceStateIcon,
      @NonNull LinearLayoutCompat linearLayoutCompat,
      @NonNull ConstraintLayout llDashboardApplianceState,
      @NonNull AppCompatTextView tvDashboardApplianceStateName,
      @NonNull TextView tvDashboardApplianceStateText,
      @NonNull AppCompatTextView tvDashboardRecipeTitle,
      @NonNull AppCompatTextView tvDashboardStepIndicator) {
    this.rootView = rootView;
    this.clDashboardIotWidget = clDashboardIotWidget;
    this.clDashboardRemoteControlWidget = clDashboardRemoteControlWidget;
    this.flDashboardErrorWidget = flDashboardErrorWidget;
    this.flDashboardNoRecipeWidget = flDashboardNoRecipeWidget;
    this.flDashboardPreparationWidget = flDashboardPreparationWidget;
    this.flDashboardSpecificWidgetContainer = flDashboardSpecificWidgetContainer;
    this.flDashboardTransferWidget = flDashboardTransferWidget;
    this.ivDashboardApplianceImage = ivDashboardApplianceImage;
    this.ivDashboardApplianceStateIcon = ivDashboardApplianceStateIcon;
    this.linearLayoutCompat = linearLayoutCompat;
    this.llDashboardApplianceState = llDashboardApplianceState;
    this.tvDashboardApplianceStateName = tvDashboardApplianceStateName;
    this.tvDashboardApplianceStateText = tvDashboardApplianceStateText;
    this.tvDashboardRecipeTitle = tvDashboardRecipeTitle;
    this.tvDashboardStepIndicator = tvDashboardStepIndicator;
  }

  /**
   * Returns the same view on every call: the one bind received.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Without a parent, the inflater has no ViewGroup to
   * build layout params from, so the root's layout_ attributes are not applied until some
   * container adds it.
   */
  @NonNull
  public static DashboardWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand below, so bind receives the
    // layout root rather than the parent. Passing parent still lets the inflater create layout
    // params suited to it.
    View root = inflater.inflate(R.layout.dashboard_wrapper, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks an existing tree: each required id must resolve to a descendant of rootView of the
   * declared type, or the call fails. A view with the right id but a different class ends in
   * ClassCastException at its assignment.
   */
  @NonNull
  public static DashboardWrapperBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one ends in the exception below.
    int id;
    // Breaking out of this labeled block skips the return and lands on the throw, with id still
    // holding the id that failed. For example, if the IoT and remote control widgets are found but
    // fl_dashboard_error_widget is not, id equals R.id.fl_dashboard_error_widget and the message
    // names that resource.
    missingId: {
      id = R.id.cl_dashboard_iot_widget;
      // findChildViewById infers its result type from the variable it is assigned to, so the type
      // declared here is the class the layout must use for this id.
      DashboardIotWidget clDashboardIotWidget = ViewBindings.findChildViewById(rootView, id);
      if (clDashboardIotWidget == null) {
        break missingId;
      }

      id = R.id.cl_dashboard_remote_control_widget;
      DashboardRemoteControlWidget clDashboardRemoteControlWidget = ViewBindings.findChildViewById(rootView, id);
      if (clDashboardRemoteControlWidget == null) {
        break missingId;
      }

      id = R.id.fl_dashboard_error_widget;
      DashboardAlertWidget flDashboardErrorWidget = ViewBindings.findChildViewById(rootView, id);
      if (flDashboardErrorWidget == null) {
        break missingId;
      }

      id = R.id.fl_dashboard_no_recipe_widget;
      DashboardNoRecipeWidget flDashboardNoRecipeWidget = ViewBindings.findChildViewById(rootView, id);
      if (flDashboardNoRecipeWidget == null) {
        break missingId;
      }

      id = R.id.fl_dashboard_preparation_widget;
      DashboardPreparationWidget flDashboardPreparationWidget = ViewBindings.findChildViewById(rootView, id);
      if (flDashboardPreparationWidget == null) {
        break missingId;
      }

      id = R.id.fl_dashboard_specific_widget_container;
      FrameLayout flDashboardSpecificWidgetContainer = ViewBindings.findChildViewById(rootView, id);
      if (flDashboardSpecificWidgetContainer == null) {
        break missingId;
      }

      id = R.id.fl_dashboard_transfer_widget;
      DashboardTransferWidget flDashboardTransferWidget = ViewBindings.findChildViewById(rootView, id);
      if (flDashboardTransferWidget == null) {
        break missingId;
      }

      id = R.id.iv_dashboard_appliance_image;
      AppCompatImageView ivDashboardApplianceImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDashboardApplianceImage == null) {
        break missingId;
      }

      id = R.id.iv_dashboard_appliance_state_icon;
      AppCompatImageView ivDashboardApplianceStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDashboardApplianceStateIcon == null) {
        break missingId;
      }

      // Taken from the root itself, not looked up, so it never triggers the missing-id path. A
      // root that is not a LinearLayoutCompat fails here with ClassCastException.
      LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) rootView;

      id = R.id.ll_dashboard_appliance_state;
      ConstraintLayout llDashboardApplianceState = ViewBindings.findChildViewById(rootView, id);
      if (llDashboardApplianceState == null) {
        break missingId;
      }

      id = R.id.tv_dashboard_appliance_state_name;
      AppCompatTextView tvDashboardApplianceStateName = ViewBindings.findChildViewById(rootView, id);
      if (tvDashboardApplianceStateName == null) {
        break missingId;
      }

      id = R.id.tv_dashboard_appliance_state_text;
      TextView tvDashboardApplianceStateText = ViewBindings.findChildViewById(rootView, id);
      if (tvDashboardApplianceStateText == null) {
        break missingId;
      }

      id = R.id.tv_dashboard_recipe_title;
      AppCompatTextView tvDashboardRecipeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDashboardRecipeTitle == null) {
        break missingId;
      }

      id = R.id.tv_dashboard_step_indicator;
      AppCompatTextView tvDashboardStepIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvDashboardStepIndicator == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded, so every argument here is non-null,
      // matching the constructor's annotations.
      return new DashboardWrapperBinding((LinearLayoutCompat) rootView, clDashboardIotWidget,
          clDashboardRemoteControlWidget, flDashboardErrorWidget, flDashboardNoRecipeWidget,
          flDashboardPreparationWidget, flDashboardSpecificWidgetContainer,
          flDashboardTransferWidget, ivDashboardApplianceImage, ivDashboardApplianceStateIcon,
          linearLayoutCompat, llDashboardApplianceState, tvDashboardApplianceStateName,
          tvDashboardApplianceStateText, tvDashboardRecipeTitle, tvDashboardStepIndicator);
    }
    // getResourceName turns the numeric id into its package:type/entry form, ending for example in
    // id/tv_dashboard_step_indicator, so the message shows the view's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so callers that want to handle a missing view must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
