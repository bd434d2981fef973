/*
 * Holds typed references to the views of the activity_recipe_yields layout, so callers reach its
 * validate button, checkbox, illustration, toolbar and texts without looking them up again. Both
 * inflate overloads inflate the layout without letting the inflater attach it, add it to the
 * parent on request, and hand the root to bind. bind looks up each required view by id in a fixed
 * order and builds the binding only when all nine are found. Otherwise it throws, naming the first
 * missing id.
 */
package com.zensavo.modrecipes.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavo.modrecipes.ui.R;

public final class ActivityRecipeYieldsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btYieldActivityValidate;

  @NonNull
  public final CheckBox cbYieldActivity;

  @NonNull
  public final ImageView ivIllReproportionedYieldActivity;

  @NonNull
  public final Toolbar toolbarYieldActivity;

  @NonNull
  public final TextView tvYieldActivityCheckbox;

  @NonNull
  public final TextView tvYieldActivityFinger;

  @NonNull
  public final TextView tvYieldActivityProfile;

  @NonNull
  public final TextView tvYieldActivitySubtitle;

  @NonNull
  public final TextView tvYieldActivityWarning;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ActivityRecipeYieldsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btYieldActivityValidate,
      @NonNull CheckBox cbYieldActivity,
      @NonNull ImageView ivIllReproportionedYieldActivity,
      @NonNull Toolbar toolbarYieldActivity,
      @NonNull TextView tvYieldActivityCheckbox,
      @NonNull TextView tvYieldActivityFinger,
      @NonNull TextView tvYieldActivityProfile,
      @NonNull TextView tvYieldActivitySubtitle,
      @NonNull TextView tvYieldActivityWarning) {
    this.rootView = rootView;
    this.btYieldActivityValidate = btYieldActivityValidate;
    this.cbYieldActivity = cbYieldActivity;
    this.ivIllReproportionedYieldActivity = ivIllReproportionedYieldActivity;
    this.toolbarYieldActivity = toolbarYieldActivity;
    this.tvYieldActivityCheckbox = tvYieldActivityCheckbox;
    this.tvYieldActivityFinger = tvYieldActivityFinger;
    this.tvYieldActivityProfile = tvYieldActivityProfile;
    this.tvYieldActivitySubtitle = tvYieldActivitySubtitle;
    this.tvYieldActivityWarning = tvYieldActivityWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecipeYieldsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout parameters against, so
    // the root's layout_ attributes take no effect here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecipeYieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent only supplies layout parameters.
    // Attaching happens below, so bind always gets the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_recipe_yields, parent, false);
    // attachToParent true needs a non-null parent, because the view is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecipeYieldsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a failed lookup the code below the block can name it.
    int id;
    // Any null lookup breaks out of this labeled block to the throw below. The return inside is
    // reached only when all nine views exist.
    missingId: {
      id = R.id.bt_yield_activity_validate;
      Button btYieldActivityValidate = ViewBindings.findChildViewById(rootView, id);
      if (btYieldActivityValidate == null) {
        break missingId;
      }

      id = R.id.cb_yield_activity;
      CheckBox cbYieldActivity = ViewBindings.findChildViewById(rootView, id);
      if (cbYieldActivity == null) {
        break missingId;
      }

      id = R.id.iv_ill_reproportioned_yield_activity;
      ImageView ivIllReproportionedYieldActivity = ViewBindings.findChildViewById(rootView, id);
      if (ivIllReproportionedYieldActivity == null) {
        break missingId;
      }

      id = R.id.toolbar_yield_activity;
      Toolbar toolbarYieldActivity = ViewBindings.findChildViewById(rootView, id);
      if (toolbarYieldActivity == null) {
        break missingId;
      }

      id = R.id.tv_yield_activity_checkbox;
      TextView tvYieldActivityCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (tvYieldActivityCheckbox == null) {
        break missingId;
      }

      id = R.id.tv_yield_activity_finger;
      TextView tvYieldActivityFinger = ViewBindings.findChildViewById(rootView, id);
      if (tvYieldActivityFinger == null) {
        break missingId;
      }

      id = R.id.tv_yield_activity_profile;
      TextView tvYieldActivityProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvYieldActivityProfile == null) {
        break missingId;
      }

      id = R.id.tv_yield_activity_subtitle;
      TextView tvYieldActivitySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvYieldActivitySubtitle == null) {
        break missingId;
      }

      id = R.id.tv_yield_activity_warning;
      TextView tvYieldActivityWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvYieldActivityWarning == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException.
      return new ActivityRecipeYieldsBinding((LinearLayout) rootView, btYieldActivityValidate, cbYieldActivity, ivIllReproportionedYieldActivity, toolbarYieldActivity, tvYieldActivityCheckbox, tvYieldActivityFinger, tvYieldActivityProfile, tvYieldActivitySubtitle, tvYieldActivityWarning);
    }
    // getResourceName gives the package:type/entry form. For example, a missing checkbox yields a
    // message ending in id/cb_yield_activity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
